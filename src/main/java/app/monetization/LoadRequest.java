/*
 * Value describing one chapter load: reader config, optional manga info, optional chapter URL and
 * whether to restore the saved position. Equality, hash and text cover all four fields.
 */
package app.monetization;

import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig;

public final class LoadRequest {
    public final String chapterUrl;
    public final ReaderConfig config;
    public final boolean restoreSavedPosition;
    public final MangaInfo mangaInfo;
    /**
     * The constructor order is chapter URL, manga info, config, then the flag. hashCode calls
     * config.hashCode(), so config must not be null.
     */
    public LoadRequest(String str, MangaInfo mangaInfo, ReaderConfig configuration, boolean mangaInfoFlag) {
        i5.f_2.s(configuration, "config");
        this.config = configuration;
        this.mangaInfo = mangaInfo;
        this.chapterUrl = str;
        this.restoreSavedPosition = mangaInfoFlag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadRequest)) {
            return false;
        }
        LoadRequest mangaLoadRequest = (LoadRequest) obj;
        if (!i5.f_2.c(this.config, mangaLoadRequest.config) || !i5.f_2.c(this.mangaInfo, mangaLoadRequest.mangaInfo) || !i5.f_2.c(this.chapterUrl, mangaLoadRequest.chapterUrl) || this.restoreSavedPosition != mangaLoadRequest.restoreSavedPosition) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier chain ((config*31 + manga)*31 + url)*31 + flag, with 0 for a null
        // manga info or chapter URL.
        int hashCode = this.config.hashCode() * 31;
        MangaInfo mangaInfo = this.mangaInfo;
        int hashCode2 = (hashCode + (mangaInfo == null ? 0 : mangaInfo.hashCode())) * 31;
        String str = this.chapterUrl;
        return Boolean.hashCode(this.restoreSavedPosition) + ((hashCode2 + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "LoadRequest(config=" + this.config + ", mangaInfo=" + this.mangaInfo + ", chapterUrl=" + this.chapterUrl + ", restoreSavedPosition=" + this.restoreSavedPosition + ")";
    }
}
