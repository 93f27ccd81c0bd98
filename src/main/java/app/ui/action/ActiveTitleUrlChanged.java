/*
 * An immutable UI event carrying one URL that may be null. Equality, hashing and the text form all
 * depend on that URL alone.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class ActiveTitleUrlChanged implements UiEvent {
    public final String url;

    public ActiveTitleUrlChanged(String url) {
        super();
        this.url = url;
    }

    @Override
    public final boolean equals( Object other ) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActiveTitleUrlChanged)) {
            return false;
        } else {
            // Intrinsics.areEqual treats two null URLs as equal, so two such events are equal and
            // both hash to 0 below.
            return Intrinsics.areEqual(this.url, ((ActiveTitleUrlChanged) other).url);
        }
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendWithSuffix(new StringBuilder("ActiveTitleUrlChanged(url="), this.url, ")");
    }
}
