/*
 * A stateless SettingsEffect with a shared INSTANCE; every ShowClearMangaDownloadsConfirmation2
 * compares equal, the fixed hashCode agrees with that, and toString prints the name without the
 * trailing 2.
 */
package app.settings.action;

public final class ShowClearMangaDownloadsConfirmation2 implements SettingsEffect {
    public static final ShowClearMangaDownloadsConfirmation2 INSTANCE = new ShowClearMangaDownloadsConfirmation2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowClearMangaDownloadsConfirmation2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -312207555;
    }

    @Override
    public final String toString() {
        return "ShowClearMangaDownloadsConfirmation";
    }
}
