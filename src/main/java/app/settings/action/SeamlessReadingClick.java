/*
 * Data-free action held in the shared INSTANCE. Two objects are equal whenever both are of this
 * class, so hashCode can return one fixed number and toString just the class name.
 */
package app.settings.action;

public final class SeamlessReadingClick implements NotificationAction {

    public static final SeamlessReadingClick INSTANCE = new SeamlessReadingClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeamlessReadingClick)) {
            return false;
        }
        SeamlessReadingClick other = (SeamlessReadingClick) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 844250499;
    }

    @Override
    public final String toString() {
        return "SeamlessReadingClick";
    }
}
