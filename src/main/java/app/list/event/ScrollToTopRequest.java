/*
 * A data-free ListUpdate kept as one shared INSTANCE; any ScrollToTopRequest equals any other.
 */
package app.list.event;

public final class ScrollToTopRequest implements ListUpdate {
    public static final ScrollToTopRequest INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ScrollToTopRequest;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash, consistent with the type-only equals.
        return -1100072520;
    }

    @Override
    public final String toString() {
        return "ScrollToTop";
    }

    static {
        ScrollToTopRequest instance = new ScrollToTopRequest();
        INSTANCE = instance;
    }
}
