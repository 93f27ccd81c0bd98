package Y6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt.firstOrNull under its minified name. */
public final class q_2 {
    private q_2() {
    }

    public static <T> T N0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
