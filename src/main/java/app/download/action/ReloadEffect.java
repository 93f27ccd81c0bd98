/*
 * Field-less Effect with a shared INSTANCE; equals checks only the type and hashCode is a fixed
 * constant.
 */
package app.download.action;

public final class ReloadEffect implements Effect {

    public static final ReloadEffect INSTANCE = new ReloadEffect();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReloadEffect)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1639314744;
    }

    @Override
    public String toString() {
        return "Reload";
    }
}
