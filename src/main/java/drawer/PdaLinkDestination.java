/*
 * Drawer entry for PdaLink. INSTANCE is not visible, so DrawerItem clears its icon tint.
 */
package drawer;

public final class PdaLinkDestination extends DrawerDestination {
    public static final PdaLinkDestination INSTANCE = new PdaLinkDestination(false);
    public PdaLinkDestination(boolean visible) {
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
        if (!(o instanceof PdaLinkDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -645862440;
    }

    @Override
    public String toString() {
        return "PdaLink";
    }
}
