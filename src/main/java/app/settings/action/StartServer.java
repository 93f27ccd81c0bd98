/*
 * A stateless SettingsEffect with a shared INSTANCE; every StartServer compares equal, so a
 * constant hash code and a fixed name describe it.
 */
package app.settings.action;

public final class StartServer implements SettingsEffect {
    public static final StartServer INSTANCE = new StartServer();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartServer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1182213722;
    }

    @Override
    public final String toString() {
        return "StartServer";
    }
}
