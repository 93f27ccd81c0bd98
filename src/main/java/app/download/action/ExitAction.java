/*
 * Field-less action with a shared INSTANCE; equals checks only the type and hashCode is a fixed
 * constant.
 */
package app.download.action;

public final class ExitAction implements Action {

    public static final ExitAction INSTANCE = new ExitAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExitAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -542245823;
    }

    @Override
    public String toString() {
        return "Exit";
    }
}
