/*
 * Immutable GartaLinClick value for a download click on one episode. The episode number is the
 * only field and the only input to equals, hashCode and toString.
 */
package app.calvirex;

public final class DownloadClick implements GartaLinClick {

    public final int episodeNumber;

    public DownloadClick(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadClick)) {
            return false;
        }
        DownloadClick downloadClick = (DownloadClick) obj;
        return this.episodeNumber == downloadClick.episodeNumber;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.episodeNumber);
    }

    @Override
    public final String toString() {
        // Produces text such as "DownloadClick(episodeNumber=5)".
        StringBuilder sb = new StringBuilder("DownloadClick(episodeNumber=");
        sb.append(this.episodeNumber);
        return sb.toString() + ")";
    }

}
