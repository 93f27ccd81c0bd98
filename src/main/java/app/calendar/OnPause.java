/*
 * Stateless ZalveLixAction with a shared instance; any two OnPause objects are equal and hash to
 * the same constant.
 */
package app.calendar;

public final class OnPause implements ZalveLixAction {
    public static final OnPause instance = new OnPause();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPause)) {
            return false;
        }
        OnPause onPause = (OnPause) obj;
        return true;
    }

    public final int hashCode() {
        return -1600489290;
    }

    public String toString() {
        return "OnPause";
    }
}
