/*
 * Effect that names the download to cancel by the pair of manga URL and chapter URL instead of an
 * id. Both strings take part in equality, hash and text form, so the same chapter URL under
 * another manga URL is a different request.
 */
package app.download.action;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class CancelChapterDownloadByChapter implements Effect {
    public final String chapterUrl;
    public final String mangaUrl;

    public CancelChapterDownloadByChapter(String mangaUrl, String chapterUrl) {
        // Both checks throw at construction on null, so every instance holds two non-null strings
        // and hashCode can call them directly.
        Intrinsics.checkNotNullParameter(mangaUrl, "mangaUrl");
        Intrinsics.checkNotNullParameter(chapterUrl, "chapterUrl");
        this.mangaUrl = mangaUrl;
        this.chapterUrl = chapterUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelChapterDownloadByChapter)) {
            return false;
        }
        CancelChapterDownloadByChapter cancelChapterDownloadByChapter = (CancelChapterDownloadByChapter) obj;
        return Intrinsics.areEqual(this.mangaUrl, cancelChapterDownloadByChapter.mangaUrl) && Intrinsics.areEqual(this.chapterUrl, cancelChapterDownloadByChapter.chapterUrl);
    }

    public final int hashCode() {
        // The manga URL is weighted by 31 before the chapter URL is added, so swapping the two
        // strings usually changes the hash.
        return this.chapterUrl.hashCode() + (this.mangaUrl.hashCode() * 31);
    }

    public final String toString() {
        return StringBuilderUtils.appendString(new StringBuilder("CancelChapterDownloadByChapter(mangaUrl=").append(this.mangaUrl).append(", chapterUrl="), this.chapterUrl, ")");
    }
}
