package newepisodes;

/**
 * Singleton screen event printed as "Exit". It never equals ExitEffect, because equals checks its
 * own type, not the text.
 */
public final class ExitEvent implements ScreenEvent {
    public static final ExitEvent INSTANCE = new ExitEvent();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ExitEvent);
    }

    public int hashCode() {
        return 2136179738;
    }

    public String toString() {
        return "Exit";
    }
}
