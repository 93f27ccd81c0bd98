/*
 * Field-less reader state for a content error. Every ContentError equals every other, and all of
 * them share one fixed hash to match.
 */
package reader;

public final class ContentError implements ContentViewState {
    public static final ContentError INSTANCE = new ContentError();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentError)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return
                2090591491;
    }

    @Override
    public final String toString() {
        return "ContentError";
    }

}
