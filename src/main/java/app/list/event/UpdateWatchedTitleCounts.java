/*
 * Update event wrapping a raw Map of watched counts. Equality and hashing follow the Map contract,
 * so two events holding maps with equal entries are equal.
 */
package app.list.event;

import app.media.ObjectChecks;
import java.util.Map;

public final class UpdateWatchedTitleCounts implements ListUpdate {
    public final Map watchedCounts;

    public UpdateWatchedTitleCounts(Map watchedCounts) {
        ObjectChecks.checkParameterNotNull(watchedCounts, "watchedCounts");
        // The caller's map is kept by reference, so changing it afterwards also changes this
        // event's hash and equality.
        this.watchedCounts = watchedCounts;
    }

    public final String toString() {
        return "UpdateWatchedTitleCounts(watchedCounts=" + this.watchedCounts + ")";
    }

    public final int hashCode() {
        return this.watchedCounts.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateWatchedTitleCounts) || !ObjectChecks.areEqual(this.watchedCounts, ((UpdateWatchedTitleCounts) obj).watchedCounts)) {
            return false;
        }
        return true;
    }
}
