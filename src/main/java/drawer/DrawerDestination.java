package drawer;

/**
 * Base type of the navigation drawer's entries.
 */
public abstract class DrawerDestination {
    /**
     * In DrawerItem this flag chooses whether the icon is tinted or untinted.
     */
    public final boolean visible;

    public DrawerDestination(boolean visible) {
        this.visible = visible;
    }
}
