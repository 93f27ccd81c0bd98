/*
 * Stateless UserAction meant to be used through the shared INSTANCE. Since equals accepts any
 * BackClickEvent, hashCode returns one fixed constant so that equal objects hash alike.
 */
package app.favorites2;

public final class BackClickEvent implements UserAction {
    public static final BackClickEvent INSTANCE = new BackClickEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackClickEvent)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 1597198480;
    }

    @Override
    public final String toString() {
        return "BackClick";
    }
}
