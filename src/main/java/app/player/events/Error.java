package app.player.events;

/**
 * In this package the simple name Error means this class, not java.lang.Error.
 */
public final class Error implements PlayerViewState {
    public static final Error INSTANCE = new Error();

    /** What failed, as Media3 numbers its playback errors (PlaybackException's error codes). */
    public final int errorCode;
    /** Whether the retry button shows: a network failure may pass on a second try. */
    public final boolean isRetryAvailable;
    /** The HTTP status of the failed request, or null when none came. */
    public final Integer detailsCode;

    /** The episode's load failed (VideoPlayerReducer builds it from the failure). */
    public Error(int errorCode, boolean isRetryAvailable, Integer detailsCode) {
        this.errorCode = errorCode;
        this.isRetryAvailable = isRetryAvailable;
        this.detailsCode = detailsCode;
    }

    private Error() {
        this(1000, true, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Error)) return false;
        Error error = (Error) other;
        if (errorCode != error.errorCode || isRetryAvailable != error.isRetryAvailable
                || !java.util.Objects.equals(detailsCode, error.detailsCode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 109321107;
    }

    @Override
    public String toString() {
        return "Error";
    }
}
