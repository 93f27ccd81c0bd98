package collections;

/** Another name of app.collections.CollectionUtils (Kotlin's collection functions). */
public final class CollectionUtils2 extends app.collections.CollectionUtils {
    private CollectionUtils2() {
    }
}
