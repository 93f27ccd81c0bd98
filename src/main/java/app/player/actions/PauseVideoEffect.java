/*
 * Stateless effect shared through INSTANCE; equality depends only on the class and the hash is a
 * fixed constant consistent with it.
 */
package app.player.actions;

public final class PauseVideoEffect implements Effect {
    public static final PauseVideoEffect INSTANCE = new PauseVideoEffect();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PauseVideoEffect;
    }

    public final int hashCode() {
        return 749906364;
    }

    public final String toString() {
        return "PauseVideo";
    }
}
