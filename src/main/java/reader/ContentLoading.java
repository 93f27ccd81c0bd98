/*
 * Field-less reader state for loading in progress. Any two instances are equal, and hashCode
 * returns one constant to match.
 */
package reader;

public final class ContentLoading implements ContentViewState {
    public static final ContentLoading INSTANCE = new ContentLoading();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentLoading)) {
            return false;
        }


        return true;
    }

    @Override
    public final int hashCode() {
        return
                829366647;
    }

    @Override
    public final String toString() {
        return "ContentLoading";
    }

}
