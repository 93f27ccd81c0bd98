/*
 * Field-less settings action reached through INSTANCE. equals accepts any instance of this class,
 * so even separately created objects compare equal, which keeps the constant hash code consistent
 * with equality.
 */
package app.settings.action;

public final class RequestGlobalNotificationPermission implements SettingsAction {
    public static final RequestGlobalNotificationPermission INSTANCE = new RequestGlobalNotificationPermission();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RequestGlobalNotificationPermission) && true;
    }

    @Override
    public final int hashCode() {
        return -1613243783;
    }

    @Override
    public final String toString() {
        return "RequestGlobalNotificationPermission";
    }
}
