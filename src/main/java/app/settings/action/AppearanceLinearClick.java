/*
 * A field-less NotificationAction with a shared INSTANCE; since it holds no state, equals treats
 * every AppearanceLinearClick as the same event.
 */
package app.settings.action;

public final class AppearanceLinearClick implements NotificationAction {
    public static final AppearanceLinearClick INSTANCE = new AppearanceLinearClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppearanceLinearClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Any constant works here because all instances compare equal.
        return 138937199;
    }

    @Override
    public final String toString() {
        return "AppearanceLinearClick";
    }
}
