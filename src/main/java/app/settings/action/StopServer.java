/*
 * A stateless SettingsEffect with a shared INSTANCE; every StopServer compares equal, so a
 * constant hash code and a fixed name describe it.
 */
package app.settings.action;

public final class StopServer implements SettingsEffect {
    public static final StopServer INSTANCE = new StopServer();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopServer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1756045724;
    }

    @Override
    public final String toString() {
        return "StopServer";
    }
}
