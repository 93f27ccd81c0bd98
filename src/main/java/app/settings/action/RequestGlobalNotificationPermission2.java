/*
 * A stateless SettingsEffect with a shared INSTANCE; any RequestGlobalNotificationPermission2
 * equals any other, the constant hashCode matches that rule, and toString prints the name without
 * the trailing 2.
 */
package app.settings.action;

public final class RequestGlobalNotificationPermission2 implements SettingsEffect {
    public static final RequestGlobalNotificationPermission2 INSTANCE = new RequestGlobalNotificationPermission2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestGlobalNotificationPermission2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1005414189;
    }

    @Override
    public final String toString() {
        return "RequestGlobalNotificationPermission";
    }
}
