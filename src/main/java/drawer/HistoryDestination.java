/*
 * Drawer entry for history. INSTANCE is visible, so DrawerItem tints its icons.
 */
package drawer;

public final class HistoryDestination extends DrawerDestination {
    public static final HistoryDestination INSTANCE = new HistoryDestination(true);
    public HistoryDestination(boolean visible) {
        super(visible);
    }

    /**
     * Any two instances are equal whatever their visible flag, which matches the fixed hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1005009381;
    }

    @Override
    public String toString() {
        return "History";
    }
}
