package collections;

/** Another name of app.collections.CollectionUtils (Kotlin's collection functions), as app.core.TaggedHolder2 calls it. */
public final class Iterables extends app.collections.CollectionUtils {
    private Iterables() {
    }
}
