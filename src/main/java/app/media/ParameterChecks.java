package app.media;

/** Another name of app.media.Intrinsics (Kotlin's Intrinsics and the view helpers the files call through it). */
public final class ParameterChecks extends Intrinsics {
    private ParameterChecks() {
    }
}
