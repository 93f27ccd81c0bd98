package reader;

import app.media.Checks;

import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig;

/**
 * Reader state carrying the current chapter URL, manga info, reader config and seamless-reading
 * flag. All four are compared field by field in that order.
 */
public final class Init implements ContentViewState {
    public final String currentChapterUrl;
    public final MangaInfo mangaInfo;
    public final ReaderConfig config;
    public final boolean isSeamlessReadingEnabled;

    public Init(String currentChapterUrl, MangaInfo mangaInfo, ReaderConfig config, boolean isSeamlessReadingEnabled) {
        // mangaInfo and config must be non-null. currentChapterUrl may be null, and hashCode maps
        // a null URL to 0.
        Checks.checkParameter(mangaInfo, "mangaInfo");
        Checks.checkParameter(config, "config");
        this.currentChapterUrl = currentChapterUrl;
        this.mangaInfo = mangaInfo;
        this.config = config;
        this.isSeamlessReadingEnabled = isSeamlessReadingEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Init)) {
            return false;
        }
        Init o = (Init) other;
        if (!Checks.areEqual(this.currentChapterUrl, o.currentChapterUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.mangaInfo, o.mangaInfo)) {
            return false;
        }
        if (!Checks.areEqual(this.config, o.config)) {
            return false;
        }
        return this.isSeamlessReadingEnabled == o.isSeamlessReadingEnabled;
    }

    @Override
    public final int hashCode() {
        String str = this.currentChapterUrl;
        // A 31-multiplier chain over url, mangaInfo, config and flag. For example, a null url,
        // mangaInfo hash 1, config hash 1 and true give ((0 + 1) * 31 + 1) * 31 + 1231 = 992 +
        // 1231 = 2223.
        return Boolean.hashCode(this.isSeamlessReadingEnabled) + ((this.config.hashCode() + ((this.mangaInfo.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Init(currentChapterUrl=" + this.currentChapterUrl + ", mangaInfo=" + this.mangaInfo + ", config=" + this.config + ", isSeamlessReadingEnabled=" + this.isSeamlessReadingEnabled + ")";
    }

}
