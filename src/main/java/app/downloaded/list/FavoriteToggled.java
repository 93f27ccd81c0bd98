/*
 * List result pairing a non-null url with a favorite flag; two results are equal only when both
 * the url strings and the flags match.
 */
package app.downloaded.list;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteToggled implements ListResult {

    public final String url;
    public final boolean isFavorite;

    public FavoriteToggled(String url, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.isFavorite = isFavorite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteToggled)) {
            return false;
        }
        FavoriteToggled that = (FavoriteToggled) other;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return this.isFavorite == that.isFavorite;
    }

    @Override
    public final int hashCode() {
        // Multiplies the url hash by 31 and adds Boolean.hashCode, which is 1231 for true and 1237
        // for false, so the same url gives different hashes for the two flag values.
        return Boolean.hashCode(this.isFavorite) + this.url.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "FavoriteToggled(url=" + this.url + ", isFavorite=" + this.isFavorite + ")";
    }
}
