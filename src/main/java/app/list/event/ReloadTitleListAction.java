/*
 * A data-free ScreenEvent kept as one shared INSTANCE; any ReloadTitleListAction equals any other.
 */
package app.list.event;

public final class ReloadTitleListAction implements ScreenEvent {
    public static final ReloadTitleListAction INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ReloadTitleListAction;
        }
    }

    @Override
    public final int hashCode() {
        return 1037873628;
    }

    @Override
    public final String toString() {
        // Prints the same text as ReloadTitleListRequest, so logs show the class only through
        // context.
        return "ReloadTitleList";
    }

    static {
        ReloadTitleListAction instance = new ReloadTitleListAction();
        INSTANCE = instance;
    }
}
