/*
 * Feed entry identified only by its url, which must not be null; equality, hash and printed form
 * all depend on that one string, so identical urls mean equal entries.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

public final class Coub implements FeedItem {
    public final String url;

    public Coub(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Coub)) return false;

        Coub that = (Coub) other;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return "Coub(url=" + this.url + ")";
    }
}
