/*
 * Marks a video load in progress for a non-null URL as a CoubAction value. The URL is its only
 * state, so two instances with equal URLs are equal and hash alike.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class CoubVideoLoading implements CoubAction {
    public final String url;

    public CoubVideoLoading(String url) {
        // A null URL is refused here, which is why hashCode can call url.hashCode() directly.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoubVideoLoading)) {
            return false;
        }
        String thisUrl = this.url;
        String otherUrl = ((CoubVideoLoading) obj).url;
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
        return StringBuilderUtils.finishWithString(new StringBuilder("CoubVideoLoading(url="), this.url, ")");
    }
}
