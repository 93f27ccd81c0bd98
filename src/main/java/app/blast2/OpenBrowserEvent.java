/*
 * Holds a non-null url as a BlastStateEvent, compared and hashed by that url alone.
 */
package app.blast2;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

public final class OpenBrowserEvent implements BlastStateEvent {
    public final String url;

    public OpenBrowserEvent(String str) {
        // A null url throws here, before the object exists.
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof OpenBrowserEvent))
            return false;

        OpenBrowserEvent openBrowserEvent = (OpenBrowserEvent) object;
        if (!Intrinsics.areEqual(this.url, openBrowserEvent.url))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Same text as OpenBrowserAction with that url, so the class does not show in the output.
        return StringBuilderUtils.appendString(new StringBuilder("OpenBrowser(url="), this.url, ")");
    }
}
