/*
 * Carries a URL as a UiEvent value, and equality, hash and text form all depend on that string
 * alone.
 */
package app.ui.action;

import app.text.StringBuilderUtils;

public final class DeleteAllDownloadsClick implements UiEvent {
    public final String url;

    public DeleteAllDownloadsClick(String url) {
        i5.f_2.s(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof DeleteAllDownloadsClick) && i5.f_2.c(this.url, ((DeleteAllDownloadsClick) obj).url));
    }

    /**
     * Hashes by String.hashCode of the URL, matching the URL-only equality check.
     */
    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as DeleteAllDownloadsClick(url=a).
        return StringBuilderUtils.appendValue(new StringBuilder("DeleteAllDownloadsClick(url="), this.url, ")");
    }
}
