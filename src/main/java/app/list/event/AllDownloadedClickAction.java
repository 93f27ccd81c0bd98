/*
 * A stateless click action kept as one shared INSTANCE; equals matches by type alone, so any
 * AllDownloadedClickAction equals any other and all share one hash.
 */
package app.list.event;

public final class AllDownloadedClickAction implements ClickAction {
    public static final AllDownloadedClickAction INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof AllDownloadedClickAction;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with the type-only equals.
        return -1416760590;
    }

    @Override
    public final String toString() {
        return "AllDownloadedClick";
    }

    static {
        AllDownloadedClickAction instance = new AllDownloadedClickAction();
        INSTANCE = instance;
    }
}
