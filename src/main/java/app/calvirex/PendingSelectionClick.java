/*
 * Immutable GartaLinClick whose single episode number alone decides equals and hashCode. toString
 * prints it as "PendingSelectionClick(episodeNumber=N)".
 */
package app.calvirex;

public final class PendingSelectionClick implements GartaLinClick {

    public final int episodeNumber;

    public PendingSelectionClick(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingSelectionClick)) {
            return false;
        }
        // The cast is reached only after instanceof has passed, which also turns a null argument
        // into false.
        PendingSelectionClick pendingSelectionClick = (PendingSelectionClick) obj;
        return this.episodeNumber == pendingSelectionClick.episodeNumber;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.episodeNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingSelectionClick(episodeNumber=");
        sb.append(this.episodeNumber);
        return sb.toString() + ")";
    }

}
