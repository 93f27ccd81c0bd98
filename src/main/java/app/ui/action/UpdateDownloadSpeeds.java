/*
 * UI event carrying a map of download speeds; the map is required, and equality and hash follow
 * the map's own, so equal mappings give equal events.
 */
package app.ui.action;

import app.media.f_2;

import java.util.Map;

public final class UpdateDownloadSpeeds implements UiEvent {
    public final Map speeds;

    public UpdateDownloadSpeeds(Map map) {
        f_2.s(map, "speeds");
        this.speeds = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDownloadSpeeds)) {
            return false;
        }
        return f_2.c(this.speeds, ((UpdateDownloadSpeeds) obj).speeds);
    }

    public final int hashCode() {
        return this.speeds.hashCode();
    }

    public final String toString() {
        return "UpdateDownloadSpeeds(speeds=" + this.speeds + ")";
    }
}
