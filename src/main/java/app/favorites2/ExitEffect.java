/*
 * Stateless SideEffect used through the shared INSTANCE. Every ExitEffect equals every other, so
 * hashCode is one constant. Its text, Exit, is the same text ExitEvent prints.
 */
package app.favorites2;

public final class ExitEffect implements SideEffect {
    public static final ExitEffect INSTANCE = new ExitEffect();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExitEffect)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -97946082;
    }

    @Override
    public final String toString() {
        return "Exit";
    }
}
