package reader;

import app.media.Checks;

import ru.bramemex.aniblast.domain.models.MangaInfo;

/**
 * Reader state carrying the MangaInfo for the chapter list to open, compared and hashed by that
 * value alone.
 */
public final class OpenChapterListScreen implements ContentViewState {
    public final MangaInfo mangaInfo;

    public OpenChapterListScreen(MangaInfo mangaInfo) {
        // mangaInfo is stored without a null check; if it is null, hashCode throws
        // NullPointerException.
        this.mangaInfo = mangaInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenChapterListScreen)) {
            return false;
        }
        OpenChapterListScreen o = (OpenChapterListScreen) other;
        if (!Checks.areEqual(this.mangaInfo, o.mangaInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.mangaInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenChapterListScreen(mangaInfo=" + this.mangaInfo + ")";
    }

}
