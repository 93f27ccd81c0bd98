/*
 * Action carrying a map of download statuses. The constructor rejects null, and equality, hash and
 * text form all come from the map's contents rather than its identity.
 */
package app.download.action;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class UpdateDownloadStatuses implements Action {
    public final Map statuses;

    public UpdateDownloadStatuses(Map statuses) {
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        this.statuses = statuses;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDownloadStatuses)) {
            return false;
        }
        return Intrinsics.areEqual(this.statuses, ((UpdateDownloadStatuses) obj).statuses);
    }

    public final int hashCode() {
        return this.statuses.hashCode();
    }

    public final String toString() {
        return "UpdateDownloadStatuses(statuses=" + this.statuses + ")";
    }
}
