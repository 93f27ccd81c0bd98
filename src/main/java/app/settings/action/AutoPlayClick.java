/*
 * A stateless NotificationAction with a shared INSTANCE; equals counts any AutoPlayClick as equal,
 * and the constant hashCode and fixed toString name match that rule.
 */
package app.settings.action;

public final class AutoPlayClick implements NotificationAction {
    public static final AutoPlayClick INSTANCE = new AutoPlayClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPlayClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1378515669;
    }

    @Override
    public final String toString() {
        return "AutoPlayClick";
    }
}
