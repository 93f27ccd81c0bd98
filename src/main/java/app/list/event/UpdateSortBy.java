/*
 * Update event wrapping a Sort choice. Equals, hashCode and toString all delegate to that Sort.
 */
package app.list.event;

import app.media.ObjectChecks;
import ru.bramemex.aniblast.domain.models.Sort;

public final class UpdateSortBy implements ListUpdate {
    public final Sort sort;

    public UpdateSortBy(Sort newSort) {
        // The Sort is checked before storing, because hashCode dereferences it directly.
        ObjectChecks.checkParameterNotNull(newSort, "newSort");
        this.sort = newSort;
    }

    public final String toString() {
        return "UpdateSortBy(newSort=" + this.sort + ")";
    }

    public final int hashCode() {
        return this.sort.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateSortBy) || !ObjectChecks.areEqual(this.sort, ((UpdateSortBy) obj).sort)) {
            return false;
        }
        return true;
    }
}
