/*
 * Field-less reader state for leaving the reader. Every Exit equals every other and returns the
 * same constant hash.
 */
package reader;

public final class Exit implements ContentViewState {
    public static final Exit INSTANCE = new Exit();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Exit)) {
            return false;
        }


        return true;
    }

    @Override
    public final int hashCode() {
        return
                1206075666;
    }

    @Override
    public final String toString() {
        return "Exit";
    }

}
