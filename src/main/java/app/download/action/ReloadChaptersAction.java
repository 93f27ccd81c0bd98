/*
 * Field-less action with a shared INSTANCE; equals checks only the type and hashCode returns a
 * fixed constant, so every instance is equal.
 */
package app.download.action;

public final class ReloadChaptersAction implements Action {

    public static final ReloadChaptersAction INSTANCE = new ReloadChaptersAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReloadChaptersAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1601683998;
    }

    @Override
    public String toString() {
        return "ReloadChapters";
    }
}
