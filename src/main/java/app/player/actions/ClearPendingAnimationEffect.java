/*
 * Stateless effect shared as INSTANCE; equals checks only the class, so a second instance still
 * equals it, and hashCode returns a fixed constant to match.
 */
package app.player.actions;

public final class ClearPendingAnimationEffect implements Effect {
    public static final ClearPendingAnimationEffect INSTANCE = new ClearPendingAnimationEffect();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ClearPendingAnimationEffect;
    }

    public final int hashCode() {
        return -72755677;
    }

    public final String toString() {
        return "ClearPendingAnimation";
    }
}
