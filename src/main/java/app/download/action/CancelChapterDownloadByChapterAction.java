/*
 * Immutable action that names a chapter by its manga URL and chapter URL instead of by a download
 * id; equality and hashing use both strings, so two actions for the same pair behave as one value.
 */
package app.download.action;

import kotlin.jvm.internal.Intrinsics;

public final class CancelChapterDownloadByChapterAction implements Action {

    public final String mangaUrl;

    public final String chapterUrl;

    public CancelChapterDownloadByChapterAction(String mangaUrl, String chapterUrl) {
        // Only chapterUrl is rejected when null, with a NullPointerException; mangaUrl is stored
        // as given.
        Intrinsics.checkNotNullParameter(chapterUrl, "chapterUrl");
        this.mangaUrl = mangaUrl;
        this.chapterUrl = chapterUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CancelChapterDownloadByChapterAction)) return false;
        if (!Intrinsics.areEqual(
                this.mangaUrl,
                ((CancelChapterDownloadByChapterAction) other).mangaUrl
        )) return false;
        if (!Intrinsics.areEqual(
                this.chapterUrl,
                ((CancelChapterDownloadByChapterAction) other).chapterUrl
        )) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The two string hashes are combined as mangaUrl hash times 31 plus chapterUrl hash, so
        // swapping the URLs gives a different hash; int overflow wraps silently.
        int result = this.mangaUrl.hashCode();
        result = result * 31 + this.chapterUrl.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CancelChapterDownloadByChapter(");
        builder.append("mangaUrl=").append(this.mangaUrl).append(", ");
        builder.append("chapterUrl=").append(this.chapterUrl).append(")");
        return builder.toString();
    }
}
