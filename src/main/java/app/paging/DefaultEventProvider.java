package app.paging;

import androidx.paging.PagingData;
import kotlin.jvm.functions.Function0;

/** The cached event of PagingData's empty list (its constructor's last part), the library's own. */
public final class DefaultEventProvider implements Function0<Object> {
    public static final DefaultEventProvider INSTANCE = new DefaultEventProvider();

    @Override
    public Object invoke() {
        return PagingData.Companion.empty().cachedEvent$paging_common();
    }
}
