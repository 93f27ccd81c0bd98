/*
 * An immutable player event pairing a chapter URL, which may be null, with a flag for clearing
 * history. Both values are compared and hashed.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;

public final class LastChapterUrlViewedLoaded implements PlayerEvent {
    public final String url;
    public final boolean isClearHistoryEnabled;

    public LastChapterUrlViewedLoaded(String url, boolean isClearHistoryEnabled) {
        super();
        this.url = url;
        this.isClearHistoryEnabled = isClearHistoryEnabled;
    }

    @Override
    public final boolean equals( Object other ) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LastChapterUrlViewedLoaded)) {
            return false;
        }
        LastChapterUrlViewedLoaded otherLoaded = (LastChapterUrlViewedLoaded) other;
        // The comparison is null-safe, so two null URLs count as equal.
        if (!Intrinsics.areEqual(this.url, otherLoaded.url)) {
            return false;
        } else {
            return this.isClearHistoryEnabled == otherLoaded.isClearHistoryEnabled;
        }
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        // A null URL contributes 0, so the hash is then just the flag's Boolean hash.
        int result = (url == null ? 0 : url.hashCode()) * 31;
        // Example: url null with isClearHistoryEnabled false gives 0 * 31 + 1237 = 1237, and with
        // true it gives 1231.
        return Boolean.hashCode(this.isClearHistoryEnabled) + result;
    }

    @Override
    public final String toString() {
        return "LastChapterUrlViewedLoaded(url=" + this.url + ", isClearHistoryEnabled=" + this.isClearHistoryEnabled + ")";
    }
}
