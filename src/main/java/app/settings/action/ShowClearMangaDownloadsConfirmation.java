/*
 * Payload-free settings action reached through INSTANCE. Every object of this class equals every
 * other, so the single constant hash code agrees with equals.
 */
package app.settings.action;

public final class ShowClearMangaDownloadsConfirmation implements SettingsAction {
    public static final ShowClearMangaDownloadsConfirmation INSTANCE = new ShowClearMangaDownloadsConfirmation();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowClearMangaDownloadsConfirmation) && true;
    }

    @Override
    public final int hashCode() {
        return 1364101769;
    }

    @Override
    public final String toString() {
        return "ShowClearMangaDownloadsConfirmation";
    }
}
