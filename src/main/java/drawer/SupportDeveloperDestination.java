/*
 * Drawer entry for SupportDeveloper. INSTANCE is not visible, so DrawerItem clears its icon tint.
 */
package drawer;

public final class SupportDeveloperDestination extends DrawerDestination {
    public static final SupportDeveloperDestination INSTANCE = new SupportDeveloperDestination(false);
    public SupportDeveloperDestination(boolean visible) {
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
        if (!(o instanceof SupportDeveloperDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1291253386;
    }

    @Override
    public String toString() {
        return "SupportDeveloper";
    }
}
