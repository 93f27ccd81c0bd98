/*
 * Immutable GartaLinAction that requests a selection dialog for one episode, with the episode
 * number alone deciding equality and hashing. Its text form drops the Action suffix and reads
 * "ShowDownloadSelectionDialog(episodeNumber=N)".
 */
package app.calvirex;

public final class ShowDownloadSelectionDialogAction implements GartaLinAction {

    public final int episodeNumber;

    public ShowDownloadSelectionDialogAction(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDownloadSelectionDialogAction)) {
            return false;
        }
        ShowDownloadSelectionDialogAction dialogAction = (ShowDownloadSelectionDialogAction) obj;
        return this.episodeNumber == dialogAction.episodeNumber;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the number itself, so episode 12 hashes to 12.
        return Integer.hashCode(this.episodeNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowDownloadSelectionDialog(episodeNumber=");
        sb.append(this.episodeNumber);
        return sb.toString() + ")";
    }
}
