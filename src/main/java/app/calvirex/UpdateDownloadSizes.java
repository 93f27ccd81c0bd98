/*
 * Immutable GartaLinEvent that wraps a raw Map of download sizes and takes its equality and hash
 * from that map. The map is stored by reference rather than copied, so any later mutation shows
 * through.
 */
package app.calvirex;

import java.util.Map;

import app.media.Checks;

public final class UpdateDownloadSizes implements GartaLinEvent {

    public final Map sizes;

    public UpdateDownloadSizes(Map sizes) {
        // Must be non-null, because hashCode reads sizes directly.
        Checks.checkNotNullParameter(sizes, "sizes");
        this.sizes = sizes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDownloadSizes)) {
            return false;
        }
        return Checks.areEqual(this.sizes, ((UpdateDownloadSizes) obj).sizes);
    }

    @Override
    public final int hashCode() {
        return this.sizes.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateDownloadSizes(sizes=");
        sb.append(this.sizes);
        return sb.toString() + ")";
    }
}
