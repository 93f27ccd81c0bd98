/*
 * A data-free NotificationAction reached through INSTANCE; equals is true for any
 * ClearAnimeDownloadsClick, and the fixed hashCode keeps hashed collections consistent with that
 * rule.
 */
package app.settings.action;

public final class ClearAnimeDownloadsClick implements NotificationAction {
    public static final ClearAnimeDownloadsClick INSTANCE = new ClearAnimeDownloadsClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearAnimeDownloadsClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 630604372;
    }

    @Override
    public final String toString() {
        return "ClearAnimeDownloadsClick";
    }
}
