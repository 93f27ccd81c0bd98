/*
 * Action that carries no data. INSTANCE is the shared value, equals accepts any object of this
 * class, and the constant hashCode makes equal objects hash alike in maps and sets.
 */
package app.settings.action;

public final class RefreshStorageSizes implements NotificationAction {

    public static final RefreshStorageSizes INSTANCE = new RefreshStorageSizes();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshStorageSizes)) {
            return false;
        }
        RefreshStorageSizes other = (RefreshStorageSizes) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1864812130;
    }

    @Override
    public final String toString() {
        return "RefreshStorageSizes";
    }
}
