package lists;

/** Another name of app.collections.CollectionUtils (Kotlin's collection functions). */
public final class ListSupport extends app.collections.CollectionUtils {
    private ListSupport() {
    }
}
