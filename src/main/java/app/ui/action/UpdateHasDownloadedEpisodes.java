/*
 * UI event carrying a single flag for downloaded episodes; events are equal when the flags match,
 * and the hash is Boolean.hashCode, 1231 for true and 1237 for false.
 */
package app.ui.action;

import app.tasks.BooleanFormatUtils;

public final class UpdateHasDownloadedEpisodes implements UiEvent {
    public final boolean has;

    public UpdateHasDownloadedEpisodes(boolean z) {
        this.has = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateHasDownloadedEpisodes)) {
            return false;
        }
        return this.has == ((UpdateHasDownloadedEpisodes) obj).has;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.has);
    }

    public final String toString() {
        return BooleanFormatUtils.l(new StringBuilder("UpdateHasDownloadedEpisodes(has="), this.has, ")");
    }
}
