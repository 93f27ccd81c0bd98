/*
 * Field-less reader state that starts auto-scroll. Any two instances are equal, and hashCode
 * returns one fixed constant to match.
 */
package reader;

public final class StartAutoScroll implements ContentViewState {
    public static final StartAutoScroll INSTANCE = new StartAutoScroll();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartAutoScroll)) {
            return false;
        }


        return true;
    }

    @Override
    public final int hashCode() {
        return
                1467561706;
    }

    @Override
    public final String toString() {
        return "StartAutoScroll";
    }

}
