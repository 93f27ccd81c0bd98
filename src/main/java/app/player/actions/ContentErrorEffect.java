/*
 * Stateless effect reached through INSTANCE; equality is decided by class alone, and the fixed
 * hash constant agrees with that equality for sets and maps.
 */
package app.player.actions;

public final class ContentErrorEffect implements Effect {
    public static final ContentErrorEffect INSTANCE = new ContentErrorEffect();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ContentErrorEffect;
    }

    public final int hashCode() {
        return 2014963942;
    }

    public final String toString() {
        return "ContentError";
    }
}
