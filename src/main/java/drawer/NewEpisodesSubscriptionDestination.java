/*
 * Drawer entry for new-episode subscriptions. INSTANCE is visible, so DrawerItem tints its icons.
 */
package drawer;

public final class NewEpisodesSubscriptionDestination extends DrawerDestination {
    public static final NewEpisodesSubscriptionDestination INSTANCE = new NewEpisodesSubscriptionDestination(true);
    public NewEpisodesSubscriptionDestination(boolean visible) {
        super(visible);
    }

    /**
     * Equality depends only on the type, so instances with different visible flags compare equal;
     * the fixed hashCode agrees with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewEpisodesSubscriptionDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 520752166;
    }

    @Override
    public String toString() {
        return "NewEpisodesSubscription";
    }
}
