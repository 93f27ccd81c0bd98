package app.parsers;

import android.net.Uri;
import com.google.gson.Gson;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import navigation.deeplink.DeepLinkRouter;
import ru.bramemex.aniblast.deeplinks.DeepLinkSpec;

public final class ParserRegistry {
    public final List<DeepLinkParser> parsers;
    public final Gson gson;
    public final LinkedHashMap<KClass<?>, DeepLinkRouter> executorsById;

    public ParserRegistry(Gson gson, Set<DeepLinkParser> parsers, Set<DeepLinkRouter> executors) {
        super();
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(parsers, "parsers");
        Intrinsics.checkNotNullParameter(executors, "executors");
        this.gson = gson;
        this.parsers = CollectionsKt.toList(parsers);
        // The map capacity is never below 16. It only grows past 16 when the value derived from
        // the executor count is larger. An unsized collection counts as 10.
        int size = 16;
        int tmpLength = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(executors, 10));
        if (!(tmpLength < 16)) {
            size = tmpLength;
        }
        LinkedHashMap<KClass<?>, DeepLinkRouter> result = new LinkedHashMap<>(size);
        // Executors are keyed by the DeepLink class they open (MainViewModel looks them up by the
        // parsed link's class); executors sharing a class overwrite earlier ones.
        for (DeepLinkRouter executor : executors) {
            result.put(executor.getDeepLinkClass(), executor);
        }
        this.executorsById = result;
    }

    /**
     * The link parsed by the parser whose DeepLinkSpec matches its version (the authority) and
     * path, or null when none matches or the parser rejects the link.
     */
    public final DeepLink resolve(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/+|/+$", "").replaceAll("/+", "/");
        for (DeepLinkParser parser : parsers) {
            DeepLinkSpec spec = parser.getSpec();
            if (String.valueOf(spec.version()).equals(uri.getAuthority())
                    && spec.path().replaceAll("^/+|/+$", "").replaceAll("/+", "/").equals(path)) {
                return parser.parseLink(gson, uri);
            }
        }
        return null;
    }
}
