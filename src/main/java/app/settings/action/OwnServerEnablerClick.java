/*
 * A stateless NotificationAction with a shared INSTANCE; having no fields, every
 * OwnServerEnablerClick compares equal, and the constant hashCode and fixed name agree with that.
 */
package app.settings.action;

public final class OwnServerEnablerClick implements NotificationAction {
    public static final OwnServerEnablerClick INSTANCE = new OwnServerEnablerClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnServerEnablerClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 812620178;
    }

    @Override
    public final String toString() {
        return "OwnServerEnablerClick";
    }
}
