/*
 * A stateless NotificationAction exposed through INSTANCE; because it carries no data, equals
 * treats every AutoSkipVideoFragmentsClick as the same event and hashCode returns one fixed value.
 */
package app.settings.action;

public final class AutoSkipVideoFragmentsClick implements NotificationAction {
    public static final AutoSkipVideoFragmentsClick INSTANCE = new AutoSkipVideoFragmentsClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoSkipVideoFragmentsClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1794971362;
    }

    @Override
    public final String toString() {
        return "AutoSkipVideoFragmentsClick";
    }
}
