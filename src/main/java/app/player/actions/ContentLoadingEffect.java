/*
 * Stateless effect shared as INSTANCE; equals looks only at the class and hashCode is one fixed
 * constant, so every instance behaves alike.
 */
package app.player.actions;

public final class ContentLoadingEffect implements Effect {
    public static final ContentLoadingEffect INSTANCE = new ContentLoadingEffect();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ContentLoadingEffect;
    }

    public final int hashCode() {
        return 1165736090;
    }

    public final String toString() {
        return "ContentLoading";
    }
}
