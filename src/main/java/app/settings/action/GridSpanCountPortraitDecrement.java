/*
 * A stateless NotificationAction with a shared INSTANCE that holds no step amount or current
 * value; equals accepts any GridSpanCountPortraitDecrement, and hashCode is one fixed constant
 * consistent with that.
 */
package app.settings.action;

public final class GridSpanCountPortraitDecrement implements NotificationAction {
    public static final GridSpanCountPortraitDecrement INSTANCE = new GridSpanCountPortraitDecrement();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridSpanCountPortraitDecrement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1484599977;
    }

    @Override
    public final String toString() {
        return "GridSpanCountPortraitDecrement";
    }
}
