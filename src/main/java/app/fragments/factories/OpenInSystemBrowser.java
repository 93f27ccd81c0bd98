/*
 * A navigation command that carries only a URL for the system browser; its equality, hash and text
 * depend on that URL alone.
 */
package app.fragments.factories;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;
import com.github.terrakok.cicerone.Command;

public final class OpenInSystemBrowser implements Command {
    public final String url;

    public OpenInSystemBrowser(String str) {
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenInSystemBrowser)) {
            return false;
        }
        OpenInSystemBrowser openInSystemBrowser = (OpenInSystemBrowser) obj;
        // areEqual counts two null URLs as equal.
        if (!Intrinsics.areEqual(this.url, openInSystemBrowser.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        // Builds the text OpenInSystemBrowser(url=<url>) by appending the URL and the closing
        // parenthesis.
        return StringBuilderUtils.append(new StringBuilder("OpenInSystemBrowser(url="), this.url, ")");
    }
}
