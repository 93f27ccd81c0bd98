/*
 * Stateless CoubAction with a shared instance under two field names; any two CloseEvent objects
 * are equal and hash alike.
 */
package app.calendar;

public final class CloseEvent implements CoubAction {
    public static final CloseEvent instance = new CloseEvent();
    /** The same, under the name the coub feed's handler reads (ActionEffectHandler kind 1). */
    public static final CloseEvent INSTANCE = instance;

    public final boolean equals(Object obj) {
        // The identity check is only a shortcut, since the instanceof branch returns true for
        // every CloseEvent.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseEvent)) {
            return false;
        }
        CloseEvent closeEvent = (CloseEvent) obj;
        return true;
    }

    public final int hashCode() {
        return -1242093708;
    }

    public String toString() {
        return "Close";
    }
}
