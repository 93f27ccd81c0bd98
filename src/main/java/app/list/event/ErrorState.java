/*
 * A data-free error state kept as one shared INSTANCE; equality is by type, and toString prints
 * just "Error".
 */
package app.list.event;

public final class ErrorState implements ContentStateBase {
    public static final ErrorState INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ErrorState;
        }
    }

    @Override
    public final int hashCode() {
        // The implicit public constructor can create more instances, but equality by type plus
        // this fixed hash makes them all behave as INSTANCE.
        return 1694990396;
    }

    @Override
    public final String toString() {
        return "Error";
    }

    static {
        ErrorState instance = new ErrorState();
        INSTANCE = instance;
    }
}
