/*
 * Player event that wraps a non-null Map of speeds. Equality and hashing follow the Map contract,
 * so two events whose maps hold the same entries compare equal whatever the map implementation.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class UpdateDownloadSpeeds2 implements PlayerEvent {
    public final Map speeds;

    public UpdateDownloadSpeeds2(Map speeds) {
        Intrinsics.checkNotNullParameter(speeds, "speeds");
        this.speeds = speeds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDownloadSpeeds2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speeds, ((UpdateDownloadSpeeds2) obj).speeds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.speeds.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label leaves out the trailing 2 of the class name.
        return "UpdateDownloadSpeeds(speeds=" + this.speeds + ")";
    }
}
