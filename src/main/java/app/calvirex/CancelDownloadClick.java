/*
 * Immutable value that carries the episode number of a cancel-download click and implements
 * GartaLinClick. Two instances compare and hash equal exactly when their episode numbers match, so
 * it behaves as a key in hash-based collections.
 */
package app.calvirex;

public final class CancelDownloadClick implements GartaLinClick {

    public final int episodeNumber;

    public CancelDownloadClick(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelDownloadClick)) {
            return false;
        }
        CancelDownloadClick cancelDownloadClick = (CancelDownloadClick) obj;
        return this.episodeNumber == cancelDownloadClick.episodeNumber;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a click on episode 7 hashes to 7.
        return Integer.hashCode(this.episodeNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CancelDownloadClick(episodeNumber=");
        sb.append(this.episodeNumber);
        return sb.toString() + ")";
    }

}
