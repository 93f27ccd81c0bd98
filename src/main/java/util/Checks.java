package util;

/** Another name of app.media.Intrinsics (Kotlin's Intrinsics and the view helpers the files call through it). */
public final class Checks extends app.media.Intrinsics {
    private Checks() {
    }
}
