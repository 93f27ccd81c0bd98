/*
 * Field-less action with a shared INSTANCE; equals checks only the type and hashCode is a fixed
 * constant, so every instance is equal.
 */
package app.download.action;

public final class NetworkContentErrorAction implements Action {

    public static final NetworkContentErrorAction INSTANCE = new NetworkContentErrorAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkContentErrorAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1122704602;
    }

    @Override
    public String toString() {
        return "NetworkContentError";
    }
}
