/*
 * Stateless ZalveLixAction with a shared instance; any two CloseClick objects are equal and hash
 * to the same constant, so identity never matters.
 */
package app.calendar;

public final class CloseClick implements ZalveLixAction {
    public static final CloseClick instance = new CloseClick();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseClick)) {
            return false;
        }
        CloseClick closeClick = (CloseClick) obj;
        return true;
    }

    public final int hashCode() {
        return 714245297;
    }

    public String toString() {
        return "CloseClick";
    }
}
