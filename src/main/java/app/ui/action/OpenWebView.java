/*
 * View effect for opening a URL in a web view. It is compared, hashed and printed by that URL
 * alone.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class OpenWebView implements ViewEffect {
    public final String url;

    public OpenWebView(String url) {
        // A null URL fails at construction, so hashCode can call url.hashCode() directly.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenWebView)) {
            return false;
        }
        OpenWebView that = (OpenWebView) other;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        // Seeds a StringBuilder with the class-and-field prefix and passes it the URL and a
        // closing parenthesis to complete the text.
        return StringBuilderUtils.appendString(new StringBuilder("OpenWebView(url="), this.url, ")");
    }
}
