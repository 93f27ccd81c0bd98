/*
 * Carries a URL as a UiEvent value, and equality, hash and text form all come from that single
 * string.
 */
package app.ui.action;

import app.text.StringBuilderUtils;

public final class LastChapterViewedUpdated implements UiEvent {
    public final String url;

    public LastChapterViewedUpdated(String url) {
        i5.f_2.s(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LastChapterViewedUpdated) && i5.f_2.c(this.url, ((LastChapterViewedUpdated) obj).url));
    }

    /**
     * Uses String.hashCode of the URL, so equal URLs hash alike, as equals requires.
     */
    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as LastChapterViewedUpdated(url=a).
        return StringBuilderUtils.appendValue(new StringBuilder("LastChapterViewedUpdated(url="), this.url, ")");
    }
}
