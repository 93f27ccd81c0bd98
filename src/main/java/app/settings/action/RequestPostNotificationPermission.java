/*
 * Field-less settings action exposed as INSTANCE. Because equals accepts every
 * RequestPostNotificationPermission object, all of them share one fixed hash code without breaking
 * the equals contract.
 */
package app.settings.action;

public final class RequestPostNotificationPermission implements SettingsAction {
    public static final RequestPostNotificationPermission INSTANCE = new RequestPostNotificationPermission();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RequestPostNotificationPermission) && true;
    }

    @Override
    public final int hashCode() {
        return 241478326;
    }

    @Override
    public final String toString() {
        return "RequestPostNotificationPermission";
    }
}
