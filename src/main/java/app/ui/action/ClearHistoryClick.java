/*
 * Carries a URL as a UiEvent value, and equality, hash and text form are all derived from that
 * single string.
 */
package app.ui.action;

import app.text.StringBuilderUtils;

public final class ClearHistoryClick implements UiEvent {
    public final String url;

    public ClearHistoryClick(String url) {
        i5.f_2.s(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ClearHistoryClick) && i5.f_2.c(this.url, ((ClearHistoryClick) obj).url));
    }

    /**
     * Uses String.hashCode, so a URL of "a" hashes to 97.
     */
    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as ClearHistoryClick(url=a).
        return StringBuilderUtils.appendValue(new StringBuilder("ClearHistoryClick(url="), this.url, ")");
    }
}
