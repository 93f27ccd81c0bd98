package app.player.events;

/**
 * In this package the simple name Error means this class, not java.lang.Error.
 */
public final class Error implements PlayerViewState {
    public static final Error INSTANCE = new Error();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Error)) return false;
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
