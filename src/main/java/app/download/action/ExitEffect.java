/*
 * Field-less Effect with a shared INSTANCE; equals checks only the type and hashCode returns a
 * fixed constant, so every instance is equal.
 */
package app.download.action;

/**
 * Выйти из экрана.
 */
public final class ExitEffect implements Effect {

    public static final ExitEffect INSTANCE = new ExitEffect();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExitEffect)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1249000947;
    }

    @Override
    public String toString() {
        return "Exit";
    }
}
