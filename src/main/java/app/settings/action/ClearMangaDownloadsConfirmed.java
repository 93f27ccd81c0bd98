/*
 * A data-free NotificationAction with a shared INSTANCE; its own type keeps it unequal to
 * ClearMangaDownloadsClick, while any two ClearMangaDownloadsConfirmed objects are equal and share
 * one constant hash.
 */
package app.settings.action;

public final class ClearMangaDownloadsConfirmed implements NotificationAction {
    public static final ClearMangaDownloadsConfirmed INSTANCE = new ClearMangaDownloadsConfirmed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearMangaDownloadsConfirmed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1766822549;
    }

    @Override
    public final String toString() {
        return "ClearMangaDownloadsConfirmed";
    }
}
