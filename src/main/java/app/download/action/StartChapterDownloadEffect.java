/*
 * Immutable effect holding what a chapter download is given: chapter and manga URLs, titles, an
 * optional poster URL and chapter number, and the Site. Its fields match
 * StartChapterDownloadAction one for one. Equality compares all seven fields, and hashCode
 * combines the same fields in the same order, so equal effects always hash alike.
 */
package app.download.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.Site;

public final class StartChapterDownloadEffect implements Effect {

    public final String chapterUrl;

    public final String mangaUrl;

    public final String mangaTitle;

    public final String mangaPosterUrl;

    public final String chapterTitle;

    public final String chapterNumber;

    public final Site site;

    public StartChapterDownloadEffect(
            String chapterUrl,
            String mangaUrl,
            String mangaTitle,
            String mangaPosterUrl,
            String chapterTitle,
            String chapterNumber,
            Site site
    ) {
        // Five fields are required and throw NullPointerException when null; mangaPosterUrl and
        // chapterNumber are not checked and may be null.
        Intrinsics.checkNotNullParameter(chapterUrl, "chapterUrl");
        Intrinsics.checkNotNullParameter(mangaUrl, "mangaUrl");
        Intrinsics.checkNotNullParameter(mangaTitle, "mangaTitle");
        Intrinsics.checkNotNullParameter(chapterTitle, "chapterTitle");
        Intrinsics.checkNotNullParameter(site, "site");
        this.chapterUrl = chapterUrl;
        this.mangaUrl = mangaUrl;
        this.mangaTitle = mangaTitle;
        this.mangaPosterUrl = mangaPosterUrl;
        this.chapterTitle = chapterTitle;
        this.chapterNumber = chapterNumber;
        this.site = site;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StartChapterDownloadEffect)) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // nullable poster URL and chapter number below are compared without separate null checks.
        String chapterUrl = ((StartChapterDownloadEffect) other).chapterUrl;
        String chapterUrl1 = this.chapterUrl;
        if (!Intrinsics.areEqual(chapterUrl1, chapterUrl)) return false;
        if (!Intrinsics.areEqual(this.mangaUrl, ((StartChapterDownloadEffect) other).mangaUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mangaTitle, ((StartChapterDownloadEffect) other).mangaTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.mangaPosterUrl,
                ((StartChapterDownloadEffect) other).mangaPosterUrl
        )) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.chapterTitle,
                ((StartChapterDownloadEffect) other).chapterTitle
        )) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.chapterNumber,
                ((StartChapterDownloadEffect) other).chapterNumber
        )) {
            return false;
        }
        // Site is compared by reference with ==, not through equals.
        return this.site == ((StartChapterDownloadEffect) other).site;
    }

    @Override
    public int hashCode() {
        // Fields are folded in as result * 31 + hash in declaration order; with chapterUrl hash 1
        // and mangaUrl hash 4, the running value is 1 * 31 + 4 = 35 before mangaTitle is added,
        // and int overflow wraps.
        int result = this.chapterUrl.hashCode();
        result = result * 31 + this.mangaUrl.hashCode();
        result = result * 31 + this.mangaTitle.hashCode();
        String mangaPosterUrl = this.mangaPosterUrl;
        int posterUrlHash = mangaPosterUrl != null ? mangaPosterUrl.hashCode() : 0;
        result = result * 31 + posterUrlHash;
        result = result * 31 + this.chapterTitle.hashCode();
        String chapterNumber = this.chapterNumber;
        // A null chapter number contributes 0, which matches equals treating two nulls as equal.
        int chapterNumberHash = chapterNumber != null ? chapterNumber.hashCode() : 0;
        result = result * 31 + chapterNumberHash;
        result = result * 31 + this.site.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text starts with the same StartChapterDownload( prefix as the action, and null
        // optional fields print as "null".
        StringBuilder builder = new StringBuilder("StartChapterDownload(");
        builder.append("chapterUrl=").append(this.chapterUrl).append(", ");
        builder.append("mangaUrl=").append(this.mangaUrl).append(", ");
        builder.append("mangaTitle=").append(this.mangaTitle).append(", ");
        builder.append("mangaPosterUrl=").append(this.mangaPosterUrl).append(", ");
        builder.append("chapterTitle=").append(this.chapterTitle).append(", ");
        builder.append("chapterNumber=").append(this.chapterNumber).append(", ");
        builder.append("site=").append(this.site).append(")");
        return builder.toString();
    }
}
