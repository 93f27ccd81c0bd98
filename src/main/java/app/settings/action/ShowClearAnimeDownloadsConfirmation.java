/*
 * Payload-free settings action reached through INSTANCE. equals accepts any object of this class,
 * so separately built instances still compare equal and share the one fixed hash code.
 */
package app.settings.action;

public final class ShowClearAnimeDownloadsConfirmation implements SettingsAction {
    public static final ShowClearAnimeDownloadsConfirmation INSTANCE = new ShowClearAnimeDownloadsConfirmation();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowClearAnimeDownloadsConfirmation) && true;
    }

    @Override
    public final int hashCode() {
        return -590658103;
    }

    @Override
    public final String toString() {
        return "ShowClearAnimeDownloadsConfirmation";
    }
}
