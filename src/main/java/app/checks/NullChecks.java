package app.checks;

/** Another name of app.media.Intrinsics, with Dagger's check of a value that a binding provides (checkProvided). */
public final class NullChecks extends app.media.Intrinsics {
    private NullChecks() {
    }

    public static void checkProvided(Object value) {
        dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
