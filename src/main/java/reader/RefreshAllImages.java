/*
 * Field-less reader state asking for all images to refresh. Every instance equals every other and
 * returns the same fixed hash.
 */
package reader;

public final class RefreshAllImages implements ContentViewState {
    public static final RefreshAllImages INSTANCE = new RefreshAllImages();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshAllImages)) {
            return false;
        }


        return true;
    }

    @Override
    public final int hashCode() {
        return
                1369979090;
    }

    @Override
    public final String toString() {
        return "RefreshAllImages";
    }

}
