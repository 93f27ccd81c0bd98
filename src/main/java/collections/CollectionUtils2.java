package collections;

/** Another name of app.collections.CollectionUtils (Kotlin's collection functions). */
public final class CollectionUtils2 extends app.collections.CollectionUtils {
    private CollectionUtils2() {
    }

    /** Kotlin's lastOrNull under this name (the episode row reads its last payload, none when a row is fully bound). */
    public static <T> T getLast(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /** Kotlin's lastOrNull (the title header reads its last payload). */
    public static <T> T lastOrNull(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
