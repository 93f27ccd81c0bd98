/*
 * Wraps a URL as a CoubAction value that reports a failed video load. The URL is its only state,
 * so equality, hashing and the printed form all depend on it alone.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class CoubVideoLoadError implements CoubAction {
    public final String url;

    public CoubVideoLoadError(String url) {
        // Rejects a null URL with an exception, which lets hashCode call url.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoubVideoLoadError)) {
            return false;
        }
        String thisUrl = this.url;
        String otherUrl = ((CoubVideoLoadError) obj).url;
        if (!Intrinsics.areEqual(thisUrl, otherUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finishWithString(new StringBuilder("CoubVideoLoadError(url="), this.url, ")");
    }
}
