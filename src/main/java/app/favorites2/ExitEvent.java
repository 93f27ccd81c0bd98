/*
 * Stateless FavoritesMessage used through INSTANCE, where any two ExitEvents are equal and share
 * one constant hash. It never equals ExitEffect, even though both print Exit.
 */
package app.favorites2;

public final class ExitEvent implements FavoritesMessage {
    public static final ExitEvent INSTANCE = new ExitEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExitEvent)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 1814884370;
    }

    @Override
    public final String toString() {
        return "Exit";
    }
}
