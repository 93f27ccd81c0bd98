/*
 * Immutable GartaLinEvent that wraps a raw Map of download progresses, with equality and hash
 * taken from the map. The map is kept by reference, so changing it afterwards also changes this
 * event's hash.
 */
package app.calvirex;

import java.util.Map;

import app.media.Checks;

public final class UpdateDownloadProgresses implements GartaLinEvent {

    public final Map progresses;

    public UpdateDownloadProgresses(Map progresses) {
        // Must be non-null, since hashCode dereferences progresses without a guard.
        Checks.checkNotNullParameter(progresses, "progresses");
        this.progresses = progresses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDownloadProgresses)) {
            return false;
        }
        return Checks.areEqual(this.progresses, ((UpdateDownloadProgresses) obj).progresses);
    }

    @Override
    public final int hashCode() {
        return this.progresses.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateDownloadProgresses(progresses=");
        sb.append(this.progresses);
        return sb.toString() + ")";
    }
}
