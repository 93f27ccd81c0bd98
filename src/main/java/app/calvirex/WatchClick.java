/*
 * Immutable GartaLinClick for a watch click on one episode. The episode number is the only stored
 * value and alone decides equals, hashCode and toString output such as
 * "WatchClick(episodeNumber=3)".
 */
package app.calvirex;

public final class WatchClick implements GartaLinClick {

    public final int episodeNumber;

    public WatchClick(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchClick)) {
            return false;
        }
        WatchClick watchClick = (WatchClick) obj;
        return this.episodeNumber == watchClick.episodeNumber;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.episodeNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WatchClick(episodeNumber=");
        sb.append(this.episodeNumber);
        return sb.toString() + ")";
    }

}
