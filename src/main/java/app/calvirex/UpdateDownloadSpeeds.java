/*
 * Immutable GartaLinEvent that wraps a raw Map of download speeds. Two events are equal when their
 * maps hold the same entries, and the hash is the map's own hash.
 */
package app.calvirex;

import java.util.Map;

import app.media.Checks;

public final class UpdateDownloadSpeeds implements GartaLinEvent {

    public final Map speeds;

    public UpdateDownloadSpeeds(Map speeds) {
        // The non-null check here protects hashCode, which dereferences speeds with no guard. The
        // map is kept as given, not copied.
        Checks.checkNotNullParameter(speeds, "speeds");
        this.speeds = speeds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDownloadSpeeds)) {
            return false;
        }
        return Checks.areEqual(this.speeds, ((UpdateDownloadSpeeds) obj).speeds);
    }

    @Override
    public final int hashCode() {
        return this.speeds.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateDownloadSpeeds(speeds=");
        sb.append(this.speeds);
        return sb.toString() + ")";
    }
}
