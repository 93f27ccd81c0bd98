/*
 * A field-less NotificationAction whose shared INSTANCE stands for one event; equals accepts any
 * AppearanceGridClick object, not only that instance.
 */
package app.settings.action;

public final class AppearanceGridClick implements NotificationAction {
    public static final AppearanceGridClick INSTANCE = new AppearanceGridClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppearanceGridClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant is enough because all AppearanceGridClick objects are equal.
        return -472938770;
    }

    @Override
    public final String toString() {
        return "AppearanceGridClick";
    }
}
