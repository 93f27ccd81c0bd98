/*
 * Field-less reader state for a saved chapter. Any two instances compare equal, and hashCode is a
 * fixed constant to match.
 */
package reader;

public final class MangaChapterSaved implements ContentViewState {
    public static final MangaChapterSaved INSTANCE = new MangaChapterSaved();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MangaChapterSaved)) {
            return false;
        }


        return true;
    }

    @Override
    public final int hashCode() {
        return
                -1560880998;
    }

    @Override
    public final String toString() {
        return "MangaChapterSaved";
    }

}
