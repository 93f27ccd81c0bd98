/*
 * Shared update event carrying a new FiltersState. The constructor checks it through
 * Checks.checkNotNullParameter, and equals compares the whole state with Checks.areEqual.
 */
package app.list.event;

import app.media.Checks;
import app.titles5.FiltersState;

public final class UpdateFilters implements SharedEmitter {
    public final FiltersState filters;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateFilters)) {
            return false;
        }
        return Checks.areEqual(this.filters, ((UpdateFilters) object).filters);
    }

    @Override
    public final int hashCode() {
        // Only filters.applied feeds the hash, the same way TitleListState.hashCode hashes its
        // filters field.
        return this.filters.applied.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateFilters(filters=" + this.filters + ")";
    }

    public UpdateFilters(FiltersState filters2) {
        Checks.checkNotNullParameter(filters2, "filters");
        this.filters = filters2;
    }
}
