/*
 * Stateless effect shared as INSTANCE; equals checks class alone and hashCode returns a constant,
 * so every instance acts as the same value.
 */
package app.player.actions;

public final class PlayVideoEffect implements Effect {
    public static final PlayVideoEffect INSTANCE = new PlayVideoEffect();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PlayVideoEffect;
    }

    public final int hashCode() {
        return 218040624;
    }

    public final String toString() {
        return "PlayVideo";
    }
}
