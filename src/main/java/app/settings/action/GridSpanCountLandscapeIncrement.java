/*
 * A stateless NotificationAction with a shared INSTANCE that holds no step amount or current
 * value; equals accepts any GridSpanCountLandscapeIncrement, and hashCode is one fixed constant
 * consistent with that.
 */
package app.settings.action;

public final class GridSpanCountLandscapeIncrement implements NotificationAction {
    public static final GridSpanCountLandscapeIncrement INSTANCE = new GridSpanCountLandscapeIncrement();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridSpanCountLandscapeIncrement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -28711517;
    }

    @Override
    public final String toString() {
        return "GridSpanCountLandscapeIncrement";
    }
}
