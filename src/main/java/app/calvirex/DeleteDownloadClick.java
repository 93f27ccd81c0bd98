/*
 * Immutable GartaLinClick value that holds the episode number of a delete-download click. equals
 * and hashCode read only that number, so two clicks on the same episode are interchangeable.
 */
package app.calvirex;

public final class DeleteDownloadClick implements GartaLinClick {

    public final int episodeNumber;

    public DeleteDownloadClick(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteDownloadClick)) {
            return false;
        }
        // The cast runs only after the instanceof test has passed. That test is false for null and
        // for other types, so such arguments return false instead of throwing.
        DeleteDownloadClick deleteDownloadClick = (DeleteDownloadClick) obj;
        return this.episodeNumber == deleteDownloadClick.episodeNumber;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.episodeNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteDownloadClick(episodeNumber=");
        sb.append(this.episodeNumber);
        return sb.toString() + ")";
    }

}
