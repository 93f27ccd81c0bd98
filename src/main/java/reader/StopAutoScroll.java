/*
 * Field-less reader state that stops auto-scroll. All instances compare equal and share one
 * constant hash.
 */
package reader;

public final class StopAutoScroll implements ContentViewState {
    public static final StopAutoScroll INSTANCE = new StopAutoScroll();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StopAutoScroll)) {
            return false;
        }


        return true;
    }

    @Override
    public final int hashCode() {
        return
                1801052658;
    }

    @Override
    public final String toString() {
        return "StopAutoScroll";
    }

}
