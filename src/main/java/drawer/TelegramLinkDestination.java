/*
 * Drawer entry for TelegramLink. INSTANCE is not visible, so DrawerItem clears its icon tint.
 */
package drawer;

public final class TelegramLinkDestination extends DrawerDestination {
    public static final TelegramLinkDestination INSTANCE = new TelegramLinkDestination(false);
    public TelegramLinkDestination(boolean visible) {
        super(visible);
    }

    /**
     * Equality depends only on the type, so instances with different visible flags compare equal,
     * consistent with the fixed hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TelegramLinkDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 811399658;
    }

    @Override
    public String toString() {
        return "TelegramLink";
    }
}
