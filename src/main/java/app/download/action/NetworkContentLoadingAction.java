/*
 * Field-less action with a shared INSTANCE; equals checks only the type and hashCode returns a
 * fixed constant, so every instance is equal to every other.
 */
package app.download.action;

public final class NetworkContentLoadingAction implements Action {

    public static final NetworkContentLoadingAction INSTANCE =
            new NetworkContentLoadingAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkContentLoadingAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1596997746;
    }

    @Override
    public String toString() {
        return "NetworkContentLoading";
    }
}
