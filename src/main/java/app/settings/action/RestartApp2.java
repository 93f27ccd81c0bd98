/*
 * A stateless SettingsEffect with a shared INSTANCE; all RestartApp2 objects compare equal, and
 * toString reports RestartApp without the trailing 2.
 */
package app.settings.action;

public final class RestartApp2 implements SettingsEffect {
    public static final RestartApp2 INSTANCE = new RestartApp2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestartApp2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2126625297;
    }

    @Override
    public final String toString() {
        return "RestartApp";
    }
}
