/*
 * Value snapshot of the seamless-reading flag, manga URL, chapter URLs, lastNextUrl and active
 * page. Equality, hash and text are computed field by field in that order.
 */
package app.monetization;

import app.text.StringBuilderUtils;

import java.util.ArrayList;
import java.util.List;

public final class PrefetchFingerprint {
    public final Integer activePage;
    public final List chapterUrls;
    public final boolean isSeamlessReadingEnabled;
    public final String lastNextUrl;
    public final String mangaUrl;

    /**
     * The constructor order matches the field order used by equals, hashCode and toString.
     */
    public PrefetchFingerprint(boolean z, String str, ArrayList arrayList, String str2, Integer num) {
        this.isSeamlessReadingEnabled = z;
        this.mangaUrl = str;
        this.chapterUrls = arrayList;
        this.lastNextUrl = str2;
        this.activePage = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefetchFingerprint)) {
            return false;
        }
        PrefetchFingerprint prefetchFingerprint = (PrefetchFingerprint) obj;
        return this.isSeamlessReadingEnabled == prefetchFingerprint.isSeamlessReadingEnabled && i5.f_2.c(this.mangaUrl, prefetchFingerprint.mangaUrl) && i5.f_2.c(this.chapterUrls, prefetchFingerprint.chapterUrls) && i5.f_2.c(this.lastNextUrl, prefetchFingerprint.lastNextUrl) && i5.f_2.c(this.activePage, prefetchFingerprint.activePage);
    }

    public final int hashCode() {
        // Follows the 31-multiplier chain in field order. A null mangaUrl, lastNextUrl or
        // activePage contributes 0, and chapterUrls is folded in through
        // StringBuilderUtils.hashCombine.
        int hashCode = Boolean.hashCode(this.isSeamlessReadingEnabled) * 31;
        String str = this.mangaUrl;
        int c = StringBuilderUtils.hashCombine(this.chapterUrls, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.lastNextUrl;
        int hashCode2 = (c + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.activePage;
        return hashCode2 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "PrefetchFingerprint(isSeamlessReadingEnabled=" + this.isSeamlessReadingEnabled + ", mangaUrl=" + this.mangaUrl + ", chapterUrls=" + this.chapterUrls + ", lastNextUrl=" + this.lastNextUrl + ", activePage=" + this.activePage + ")";
    }
}
