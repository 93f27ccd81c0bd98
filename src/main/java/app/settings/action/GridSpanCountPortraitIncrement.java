/*
 * A stateless NotificationAction with a shared INSTANCE that holds no step amount or current
 * value; equals accepts any GridSpanCountPortraitIncrement, and hashCode is one fixed constant
 * consistent with that.
 */
package app.settings.action;

public final class GridSpanCountPortraitIncrement implements NotificationAction {
    public static final GridSpanCountPortraitIncrement INSTANCE = new GridSpanCountPortraitIncrement();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridSpanCountPortraitIncrement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -457313915;
    }

    @Override
    public final String toString() {
        return "GridSpanCountPortraitIncrement";
    }
}
