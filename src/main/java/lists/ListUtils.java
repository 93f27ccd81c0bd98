package lists;

/** Another name of app.collections.CollectionUtils (Kotlin's collection functions). */
public final class ListUtils extends app.collections.CollectionUtils {
    private ListUtils() {
    }

    /** The list, or null when it is empty (Kotlin's takeIf { it.isNotEmpty() }): a row's change payload. */
    public static <T> java.util.List<T> nullIfEmpty(java.util.List<T> list) {
        return list.isEmpty() ? null : list;
    }
}
