/*
 * A data-free ScreenEvent kept as one shared INSTANCE; equality is by type, and toString prints
 * "ScrollToTop".
 */
package app.list.event;

public final class ScrollToTopSignal implements ScreenEvent {
    public static final ScrollToTopSignal INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ScrollToTopSignal;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash; ScrollToTopRequest prints the same text but hashes differently.
        return -1101936148;
    }

    @Override
    public final String toString() {
        return "ScrollToTop";
    }

    static {
        ScrollToTopSignal instance = new ScrollToTopSignal();
        INSTANCE = instance;
    }
}
