/*
 * Stateless SideEffect with no data, used through the shared INSTANCE. Because equals accepts any
 * OpenFiltersSheetEffect, hashCode returns one fixed constant to match.
 */
package app.favorites2;

public final class OpenFiltersSheetEffect implements SideEffect {
    public static final OpenFiltersSheetEffect INSTANCE = new OpenFiltersSheetEffect();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenFiltersSheetEffect)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -49502578;
    }

    @Override
    public final String toString() {
        return "OpenFiltersSheet";
    }
}
