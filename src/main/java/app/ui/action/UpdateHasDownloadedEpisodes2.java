/*
 * Player event that carries one hasDownloaded flag, which alone decides equality and hash.
 */
package app.ui.action;

import app.tasks.BooleanFormatUtils;

public final class UpdateHasDownloadedEpisodes2 implements PlayerEvent {
    public final boolean hasDownloaded;

    public UpdateHasDownloadedEpisodes2(boolean hasDownloaded) {
        this.hasDownloaded = hasDownloaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateHasDownloadedEpisodes2)) {
            return false;
        }
        if (this.hasDownloaded != ((UpdateHasDownloadedEpisodes2) obj).hasDownloaded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.hasDownloaded);
    }

    @Override
    public final String toString() {
        // The label drops the trailing 2 and prints the field as has= rather than hasDownloaded=,
        // so log text does not match the field name.
        return BooleanFormatUtils.finishWith(new StringBuilder("UpdateHasDownloadedEpisodes(has="), this.hasDownloaded, ")");
    }
}
