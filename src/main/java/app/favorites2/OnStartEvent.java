/*
 * Stateless UserAction used through INSTANCE. Every OnStartEvent equals every other, so hashCode
 * returns one constant and toString returns a fixed label.
 */
package app.favorites2;

public final class OnStartEvent implements UserAction {
    public static final OnStartEvent INSTANCE = new OnStartEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnStartEvent)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 218710322;
    }

    @Override
    public final String toString() {
        return "OnStart";
    }
}
