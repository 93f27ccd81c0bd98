/*
 * Settings action with no data, reached through INSTANCE; equals accepts any Exit object, so the
 * fixed hash code stays consistent with equality.
 */
package app.settings.action;

public final class Exit implements SettingsAction {
    public static final Exit INSTANCE = new Exit();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Exit;
    }

    @Override
    public final int hashCode() {
        return 6016785;
    }

    @Override
    public final String toString() {
        return "Exit";
    }
}
