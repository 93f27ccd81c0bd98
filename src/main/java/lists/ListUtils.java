package lists;

/** Another name of app.collections.CollectionUtils (Kotlin's collection functions). */
public final class ListUtils extends app.collections.CollectionUtils {
    private ListUtils() {
    }
}
