/*
 * Action carrying a map of download progresses, kept by reference as passed; equality and hash
 * defer to the map's own, so two actions with maps holding the same entries compare equal even
 * when the maps are different objects.
 */
package app.download.action;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class UpdateDownloadProgresses implements Action {
    public final Map progresses;

    public UpdateDownloadProgresses(Map progresses) {
        // Rejects null up front so hashCode and toString never meet a null map.
        Intrinsics.checkNotNullParameter(progresses, "progresses");
        this.progresses = progresses;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDownloadProgresses)) {
            return false;
        }
        return Intrinsics.areEqual(this.progresses, ((UpdateDownloadProgresses) obj).progresses);
    }

    public final int hashCode() {
        return this.progresses.hashCode();
    }

    public final String toString() {
        return "UpdateDownloadProgresses(progresses=" + this.progresses + ")";
    }
}
