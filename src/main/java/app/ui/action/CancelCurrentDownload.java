/*
 * Wraps one download id as a UiEvent value, and its equality, hash and text form all come from
 * that single long.
 */
package app.ui.action;

import app.calendar.flows.Utils;

public final class CancelCurrentDownload implements UiEvent {
    public final long downloadId;

    public CancelCurrentDownload(long downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CancelCurrentDownload) && this.downloadId == ((CancelCurrentDownload) obj).downloadId);
    }

    /**
     * Long.hashCode XORs the high and low 32 bits, so a small id such as 42 hashes to 42.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.downloadId);
    }

    @Override
    public final String toString() {
        // Produces text of the form CancelCurrentDownload(downloadId=42).
        return Utils.appendLongString(new StringBuilder("CancelCurrentDownload(downloadId="), this.downloadId, ")");
    }
}
