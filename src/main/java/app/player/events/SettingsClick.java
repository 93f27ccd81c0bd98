package app.player.events;

/**
 * Stateless UI event with one shared INSTANCE. Since equals checks only the class, any separately
 * made instance equals it.
 */
public final class SettingsClick implements UiEvent {
    public static final SettingsClick INSTANCE = new SettingsClick();

    @Override
    public String toString() {
        return "SettingsClick";
    }

    @Override
    public int hashCode() {
        // This constant is shared by all instances, consistent with the type-only equality.
        return -2141076574;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SettingsClick)) {
            return false;
        }

        return true;
    }
}
