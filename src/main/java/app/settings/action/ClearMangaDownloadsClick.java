/*
 * A data-free NotificationAction reached through INSTANCE; equals is true for any
 * ClearMangaDownloadsClick, and the fixed hashCode keeps hashed collections consistent with that
 * rule.
 */
package app.settings.action;

public final class ClearMangaDownloadsClick implements NotificationAction {
    public static final ClearMangaDownloadsClick INSTANCE = new ClearMangaDownloadsClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearMangaDownloadsClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1331505772;
    }

    @Override
    public final String toString() {
        return "ClearMangaDownloadsClick";
    }
}
