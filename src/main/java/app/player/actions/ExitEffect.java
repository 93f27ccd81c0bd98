/*
 * Stateless effect reached through INSTANCE; any instance of this class equals any other, and
 * hashCode returns a fixed constant.
 */
package app.player.actions;

public final class ExitEffect implements Effect {
    public static final ExitEffect INSTANCE = new ExitEffect();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ExitEffect;
    }

    public final int hashCode() {
        return 1185470453;
    }

    public final String toString() {
        return "Exit";
    }
}
