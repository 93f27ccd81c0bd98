/*
 * Stateless ZalveLixAction with a shared instance; any two OnResume objects are equal and hash to
 * the same constant.
 */
package app.calendar;

public final class OnResume implements ZalveLixAction {
    public static final OnResume instance = new OnResume();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnResume)) {
            return false;
        }
        OnResume onResume = (OnResume) obj;
        return true;
    }

    public final int hashCode() {
        return 1985334637;
    }

    public String toString() {
        return "OnResume";
    }
}
