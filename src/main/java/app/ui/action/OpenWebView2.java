/*
 * Carries a URL as a PlayerEvent, and equality, hash and text form all come from that string
 * alone.
 */
package app.ui.action;

import app.text.StringBuilderUtils;

public final class OpenWebView2 implements PlayerEvent {
    public final String url;

    public OpenWebView2(String url) {
        i5.f_2.s(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OpenWebView2) && i5.f_2.c(this.url, ((OpenWebView2) obj).url));
    }

    /**
     * Hashes by String.hashCode, so "a" gives 97.
     */
    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as OpenWebView(url=a).
        return StringBuilderUtils.appendValue(new StringBuilder("OpenWebView(url="), this.url, ")");
    }
}
