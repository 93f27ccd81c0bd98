/*
 * A stateless SettingsEffect with a shared INSTANCE; every ShowClearAnimeDownloadsConfirmation2
 * compares equal, the fixed hashCode agrees with that, and toString prints the name without the
 * trailing 2.
 */
package app.settings.action;

public final class ShowClearAnimeDownloadsConfirmation2 implements SettingsEffect {
    public static final ShowClearAnimeDownloadsConfirmation2 INSTANCE = new ShowClearAnimeDownloadsConfirmation2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowClearAnimeDownloadsConfirmation2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2027999869;
    }

    @Override
    public final String toString() {
        return "ShowClearAnimeDownloadsConfirmation";
    }
}
