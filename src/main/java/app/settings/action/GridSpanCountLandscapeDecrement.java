/*
 * A stateless NotificationAction with a shared INSTANCE that holds no step amount or current
 * value; equals accepts any GridSpanCountLandscapeDecrement, and hashCode is one fixed constant
 * consistent with that.
 */
package app.settings.action;

public final class GridSpanCountLandscapeDecrement implements NotificationAction {
    public static final GridSpanCountLandscapeDecrement INSTANCE = new GridSpanCountLandscapeDecrement();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridSpanCountLandscapeDecrement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1913202375;
    }

    @Override
    public final String toString() {
        return "GridSpanCountLandscapeDecrement";
    }
}
