/*
 * A data-free ListUpdate kept as one shared INSTANCE; any OpenTitleFiltersAction equals any other.
 */
package app.list.event;

public final class OpenTitleFiltersAction implements ListUpdate {
    public static final OpenTitleFiltersAction INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof OpenTitleFiltersAction;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash, consistent with the type-only equals.
        return -201998046;
    }

    @Override
    public final String toString() {
        return "OpenTitleFilters";
    }

    static {
        OpenTitleFiltersAction instance = new OpenTitleFiltersAction();
        INSTANCE = instance;
    }
}
