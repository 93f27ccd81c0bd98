/*
 * Stateless UiEvent. equals is type-based, accepting any FullscreenClickEvent, and the hash is a
 * fixed constant that agrees with it.
 */
package app.player.events;

public final class FullscreenClickEvent implements UiEvent {
    public static final FullscreenClickEvent INSTANCE = new FullscreenClickEvent();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FullscreenClickEvent;
    }

    @Override
    public int hashCode() {
        return -714876982;
    }

    @Override
    public String toString() {
        return "FullscreenClick";
    }
}
