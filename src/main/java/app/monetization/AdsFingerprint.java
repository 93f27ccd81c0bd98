/*
 * Value snapshot of the seamless-reading flag, the chapter URLs and the loaded ad keys, with
 * field-by-field equality, hash and text.
 */
package app.monetization;

import app.collections.CollectionUtils;

import app.text.StringBuilderUtils;

import java.util.ArrayList;
import java.util.List;

public final class AdsFingerprint {
    public final List chapterUrls;
    public final boolean isSeamlessReadingEnabled;
    public final List loadedAdKeys;

    /**
     * The argument order differs from the field order: chapter URLs first, loaded keys second, the
     * flag last.
     */
    public AdsFingerprint(ArrayList arrayList, List list, boolean z) {
        this.isSeamlessReadingEnabled = z;
        this.chapterUrls = arrayList;
        this.loadedAdKeys = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsFingerprint)) {
            return false;
        }
        AdsFingerprint adsFingerprint = (AdsFingerprint) obj;
        return this.isSeamlessReadingEnabled == adsFingerprint.isSeamlessReadingEnabled && i5.f_2.c(this.chapterUrls, adsFingerprint.chapterUrls) && i5.f_2.c(this.loadedAdKeys, adsFingerprint.loadedAdKeys);
    }

    public final int hashCode() {
        // The flag's hash times 31 is combined with chapterUrls by StringBuilderUtils.hashCombine,
        // then the loaded keys' hash is added. Both lists are dereferenced, so neither may be
        // null.
        return this.loadedAdKeys.hashCode() + StringBuilderUtils.hashCombine(this.chapterUrls, Boolean.hashCode(this.isSeamlessReadingEnabled) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AdsFingerprint(isSeamlessReadingEnabled=");
        sb.append(this.isSeamlessReadingEnabled);
        sb.append(", chapterUrls=");
        sb.append(this.chapterUrls);
        sb.append(", loadedAdKeys=");
        return CollectionUtils.appendAndClose(sb, this.loadedAdKeys, ")");
    }
}
