/*
 * A data-free NotificationAction with a shared INSTANCE; its own type keeps it unequal to
 * ClearAnimeDownloadsClick, while any two ClearAnimeDownloadsConfirmed objects are equal and share
 * one constant hash.
 */
package app.settings.action;

public final class ClearAnimeDownloadsConfirmed implements NotificationAction {
    public static final ClearAnimeDownloadsConfirmed INSTANCE = new ClearAnimeDownloadsConfirmed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearAnimeDownloadsConfirmed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1453292075;
    }

    @Override
    public final String toString() {
        return "ClearAnimeDownloadsConfirmed";
    }
}
