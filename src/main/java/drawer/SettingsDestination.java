/*
 * Drawer entry for settings. INSTANCE is visible, so DrawerItem tints its icons.
 */
package drawer;

public final class SettingsDestination extends DrawerDestination {
    public static final SettingsDestination INSTANCE = new SettingsDestination(true);
    public SettingsDestination(boolean visible) {
        super(visible);
    }

    /**
     * Equality depends only on the type, ignoring visible, and the constant hashCode agrees with
     * that.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -440004366;
    }

    @Override
    public String toString() {
        return "Settings";
    }
}
