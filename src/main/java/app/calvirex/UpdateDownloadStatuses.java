/*
 * Immutable GartaLinEvent that wraps a raw Map of download statuses. Equality uses Checks.areEqual
 * on the maps, and the hash is the map's hash, so both follow the map's current contents.
 */
package app.calvirex;

import java.util.Map;

import app.media.Checks;

public final class UpdateDownloadStatuses implements GartaLinEvent {

    public final Map statuses;

    public UpdateDownloadStatuses(Map statuses) {
        // Must be non-null: hashCode calls statuses.hashCode directly. The map is stored by
        // reference, so changes made through it later show up here.
        Checks.checkNotNullParameter(statuses, "statuses");
        this.statuses = statuses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDownloadStatuses)) {
            return false;
        }
        return Checks.areEqual(this.statuses, ((UpdateDownloadStatuses) obj).statuses);
    }

    @Override
    public final int hashCode() {
        return this.statuses.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateDownloadStatuses(statuses=");
        sb.append(this.statuses);
        return sb.toString() + ")";
    }
}
