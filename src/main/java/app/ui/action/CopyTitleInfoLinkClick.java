/*
 * Carries a title URL as a UiEvent, and equals, hashCode and toString are all derived from that
 * one string.
 */
package app.ui.action;

import app.text.StringBuilderUtils;

public final class CopyTitleInfoLinkClick implements UiEvent {
    public final String url;

    public CopyTitleInfoLinkClick(String url) {
        i5.f_2.s(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CopyTitleInfoLinkClick) && i5.f_2.c(this.url, ((CopyTitleInfoLinkClick) obj).url));
    }

    /**
     * Takes String.hashCode of the URL, so equal URLs always share a hash, as the equals check
     * requires.
     */
    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as CopyTitleInfoLinkClick(url=a).
        return StringBuilderUtils.appendValue(new StringBuilder("CopyTitleInfoLinkClick(url="), this.url, ")");
    }
}
