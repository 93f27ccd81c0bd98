/*
 * Drawer entry for downloaded titles. INSTANCE has visible set to true, which DrawerItem uses to
 * tint the row's icons.
 */
package drawer;

public final class DownloadedTitlesDestination extends DrawerDestination {
    public static final DownloadedTitlesDestination INSTANCE = new DownloadedTitlesDestination(true);
    public DownloadedTitlesDestination(boolean visible) {
        super(visible);
    }

    /**
     * Equality ignores visible, so new DownloadedTitlesDestination(false) equals INSTANCE; the
     * constant hashCode keeps this consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadedTitlesDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 105759985;
    }

    @Override
    public String toString() {
        return "DownloadedTitles";
    }
}
