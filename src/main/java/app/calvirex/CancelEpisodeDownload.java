/*
 * Immutable GartaLinEvent that names a download by a long id rather than by an episode number.
 * Equality, hashing and the text form depend only on that id.
 */
package app.calvirex;

public final class CancelEpisodeDownload implements GartaLinEvent {

    public final long downloadId;

    public CancelEpisodeDownload(long downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelEpisodeDownload)) {
            return false;
        }
        CancelEpisodeDownload cancelEpisodeDownload = (CancelEpisodeDownload) obj;
        return this.downloadId == cancelEpisodeDownload.downloadId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode computes (int)(id ^ (id >>> 32)). For an id below 2^31, such as 42, the
        // high half is zero and the result is just 42.
        return Long.hashCode(this.downloadId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CancelEpisodeDownload(downloadId=");
        sb.append(this.downloadId);
        return sb.toString() + ")";
    }
}
