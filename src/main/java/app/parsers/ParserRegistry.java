package app.parsers;

import checks.Checks;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import com.google.android.gms.internal.play_billing.O_2;
import executors.BaseActionExecutor;
import java.util.LinkedHashMap;
import java.util.List;
import multibind.InjectedSet;
import serialization.ApiLogger;

public final class ParserRegistry {
    public final List parsers;
    public final ApiLogger gson;
    public final LinkedHashMap executorsById;

    public ParserRegistry(ApiLogger gson, InjectedSet parsers, InjectedSet executors) {
        super();
        Checks.checkNotNullParameter(gson, "gson");
        Checks.checkNotNullParameter(parsers, "parsers");
        Checks.checkNotNullParameter(executors, "executors");
        this.gson = gson;
        this.parsers = CollectionUtils2.toList(parsers);
        // The map capacity is never below 16. It only grows past 16 when the value derived from
        // the executor count is larger. An unsized collection counts as 10.
        int size = 16;
        int tmpLength = O_2.v(CollectionUtils.collectionSizeOrDefault(executors, 10));
        if (!(tmpLength < 16)) {
            size = tmpLength;
        }
        LinkedHashMap result = new LinkedHashMap(size);
        // Executors sharing an id overwrite earlier ones. The key keeps its first insertion
        // position, but the value is the last one seen.
        for (Object executor : executors) {
            // Every injected executor must be a BaseActionExecutor, or construction throws
            // ClassCastException.
            BaseActionExecutor baseExecutor = (BaseActionExecutor) (ActionExecutor) executor;
            int type = baseExecutor.type;
            result.put(baseExecutor.id, executor);
        }
        this.executorsById = result;
    }
}
