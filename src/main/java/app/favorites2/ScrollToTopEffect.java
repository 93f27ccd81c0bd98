/*
 * Stateless SideEffect shared through INSTANCE. Any two ScrollToTopEffects are equal, so hashCode
 * returns a single constant and toString a fixed label.
 */
package app.favorites2;

public final class ScrollToTopEffect implements SideEffect {
    public static final ScrollToTopEffect INSTANCE = new ScrollToTopEffect();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScrollToTopEffect)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 1149659405;
    }

    @Override
    public final String toString() {
        return "ScrollToTop";
    }
}
