/*
 * Carries a video URL as a PlayerEvent, and equality, hash and text form all depend on that single
 * string.
 */
package app.ui.action;

import app.text.StringBuilderUtils;

public final class OpenThirdPartyTitleVideo2 implements PlayerEvent {
    public final String url;

    public OpenThirdPartyTitleVideo2(String url) {
        i5.f_2.s(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OpenThirdPartyTitleVideo2) && i5.f_2.c(this.url, ((OpenThirdPartyTitleVideo2) obj).url));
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
        // Produces text such as OpenThirdPartyTitleVideo(url=a).
        return StringBuilderUtils.appendValue(new StringBuilder("OpenThirdPartyTitleVideo(url="), this.url, ")");
    }
}
