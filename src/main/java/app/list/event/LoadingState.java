/*
 * A data-free loading state kept as one shared INSTANCE; any LoadingState equals any other, and
 * toString prints "Loading".
 */
package app.list.event;

public final class LoadingState implements ContentStateBase {
    public static final LoadingState INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof LoadingState;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches the type-only equals, so any extra instance hashes the same as
        // INSTANCE.
        return -1386163600;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    static {
        LoadingState instance = new LoadingState();
        INSTANCE = instance;
    }
}
