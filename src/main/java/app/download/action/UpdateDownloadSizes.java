/*
 * Action carrying a map of download sizes. The map must be non-null and is kept as given, and
 * equality and hash delegate to it, so actions whose maps hold equal entries compare equal.
 */
package app.download.action;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class UpdateDownloadSizes implements Action {
    public final Map sizes;

    public UpdateDownloadSizes(Map sizes) {
        Intrinsics.checkNotNullParameter(sizes, "sizes");
        this.sizes = sizes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDownloadSizes)) {
            return false;
        }
        return Intrinsics.areEqual(this.sizes, ((UpdateDownloadSizes) obj).sizes);
    }

    public final int hashCode() {
        return this.sizes.hashCode();
    }

    public final String toString() {
        return "UpdateDownloadSizes(sizes=" + this.sizes + ")";
    }
}
