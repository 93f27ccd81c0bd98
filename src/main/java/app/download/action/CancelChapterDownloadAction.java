/*
 * Immutable action that carries a single numeric download id; two instances are equal exactly when
 * their ids match, so they can be compared or deduplicated by value.
 */
package app.download.action;

public final class CancelChapterDownloadAction implements Action {

    public final long downloadId;

    public CancelChapterDownloadAction(long downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CancelChapterDownloadAction)) return false;
        CancelChapterDownloadAction that = (CancelChapterDownloadAction) other;
        return this.downloadId == that.downloadId;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits of the id together, matching the equals
        // test on the full 64-bit value.
        return Long.hashCode(this.downloadId);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CancelChapterDownload(");
        builder.append("downloadId=");
        builder.append(this.downloadId);
        builder.append(")");
        return builder.toString();
    }
}
