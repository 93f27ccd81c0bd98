/*
 * View effect for opening the manga reader at a URL, with the MangaInfo it concerns. Both values
 * are required and are checked when the object is built.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.MangaInfo;

public final class OpenMangaReader implements ViewEffect {
    public final String url;
    public final MangaInfo mangaInfo;

    public OpenMangaReader(String url, MangaInfo mangaInfo) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(mangaInfo, "mangaInfo");
        this.url = url;
        this.mangaInfo = mangaInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenMangaReader)) {
            return false;
        }
        OpenMangaReader that = (OpenMangaReader) other;
        // The url is checked first and the manga info second; either mismatch makes the effects
        // unequal.
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mangaInfo, that.mangaInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // url's hash is multiplied by 31 and added to mangaInfo's hash. For example, url "a" (97)
        // contributes 3007, so the order of the fields matters to the result.
        return this.mangaInfo.hashCode() + this.url.hashCode() * 31;
    }

    public final String toString() {
        return "OpenMangaReader(url=" + this.url + ", mangaInfo=" + this.mangaInfo + ')';
    }
}
