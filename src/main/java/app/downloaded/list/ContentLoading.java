/*
 * Stateless list result kept as one shared INSTANCE; any two ContentLoading objects are equal, and
 * the constant hash code matches that equality.
 */
package app.downloaded.list;

public final class ContentLoading implements ListResult {

    public static final ContentLoading INSTANCE = new ContentLoading();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ContentLoading;
    }

    @Override
    public final int hashCode() {
        return -2125326585;
    }

    @Override
    public final String toString() {
        return "ContentLoading";
    }
}
