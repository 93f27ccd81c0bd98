/*
 * Pairs a non-null title URL with a count as an immutable value. Two instances are equal only when
 * both the URL and the count match.
 */
package pelvedex;

import checks.Checks;

public final class WatchedTitleCount {
    public final String url;
    public final int count;

    public WatchedTitleCount(String url, int count) {
        Checks.checkParameter(url, "url");
        this.url = url;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchedTitleCount)) {
            return false;
        }
        WatchedTitleCount watchedTitleCount = (WatchedTitleCount) obj;
        return Checks.areEqual(this.url, watchedTitleCount.url) && this.count == watchedTitleCount.count;
    }

    @Override
    public final int hashCode() {
        // Example: the url "a" hashes to 97, so a count of 2 gives 97 * 31 + 2 = 3009.
        return Integer.hashCode(this.count) + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WatchedTitleCount(url=" + this.url + ", count=" + this.count + ')';
    }
}
