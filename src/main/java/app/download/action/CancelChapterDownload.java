/*
 * Immutable Effect naming one chapter download by its numeric id; equality, hash and text form all
 * come from that id alone, so two requests for the same id compare equal and can stand in for each
 * other as map or set keys.
 */
package app.download.action;

import app.calendar.flows.Utils;

public final class CancelChapterDownload implements Effect {
    public final long downloadId;

    public CancelChapterDownload(long downloadId) {
        this.downloadId = downloadId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof CancelChapterDownload) && this.downloadId == ((CancelChapterDownload) obj).downloadId) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.downloadId);
    }

    public final String toString() {
        return Utils.appendLongString(new StringBuilder("CancelChapterDownload(downloadId="), this.downloadId, ")");
    }
}
