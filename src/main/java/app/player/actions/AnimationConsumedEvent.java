/*
 * Stateless UI event shared through INSTANCE; equality depends only on the class and the hash is a
 * fixed constant, so any instance matches the singleton.
 */
package app.player.actions;

public final class AnimationConsumedEvent implements UiEvent {
    public static final AnimationConsumedEvent INSTANCE = new AnimationConsumedEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AnimationConsumedEvent;
    }

    public final int hashCode() {
        return -1201523144;
    }

    public final String toString() {
        return "AnimationConsumed";
    }
}
