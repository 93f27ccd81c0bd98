/*
 * A stateless SettingsEffect with a shared INSTANCE; any RequestPostNotificationPermission2 equals
 * any other, the constant hashCode matches that rule, and toString prints the name without the
 * trailing 2.
 */
package app.settings.action;

public final class RequestPostNotificationPermission2 implements SettingsEffect {
    public static final RequestPostNotificationPermission2 INSTANCE = new RequestPostNotificationPermission2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPostNotificationPermission2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 874370154;
    }

    @Override
    public final String toString() {
        return "RequestPostNotificationPermission";
    }
}
