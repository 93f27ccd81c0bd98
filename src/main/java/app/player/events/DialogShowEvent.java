/*
 * Field-less UiEvent marker. equals accepts any DialogShowEvent, not only INSTANCE, and hashCode
 * returns one fixed constant, so every instance hashes alike.
 */
package app.player.events;

public final class DialogShowEvent implements UiEvent {
    public static final DialogShowEvent INSTANCE = new DialogShowEvent();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DialogShowEvent;
    }

    @Override
    public int hashCode() {
        return 431846664;
    }

    @Override
    public String toString() {
        return "DialogShow";
    }
}
