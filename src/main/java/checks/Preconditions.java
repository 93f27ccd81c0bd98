package checks;

/** Another name of app.media.Intrinsics (Kotlin's Intrinsics), as app.core.TaggedHolder2 calls it. */
public final class Preconditions extends app.media.Intrinsics {
    private Preconditions() {
    }
}
