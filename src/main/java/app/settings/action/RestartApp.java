/*
 * Settings action with no payload, used through INSTANCE. Any two RestartApp objects are equal,
 * which keeps the constant hash code consistent.
 */
package app.settings.action;

public final class RestartApp implements SettingsAction {
    public static final RestartApp INSTANCE = new RestartApp();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RestartApp) && true;
    }

    @Override
    public final int hashCode() {
        return -557643451;
    }

    @Override
    public final String toString() {
        return "RestartApp";
    }
}
