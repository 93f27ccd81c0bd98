/*
 * View effect that asks for a title's video to be opened in a third-party player given by its URL.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class OpenThirdPartyTitleVideo implements ViewEffect {
    public final String playerUrl;

    public OpenThirdPartyTitleVideo(String playerUrl) {
        // A null URL fails at construction, so hashCode and equals can rely on playerUrl being
        // present.
        Intrinsics.checkNotNullParameter(playerUrl, "playerUrl");
        this.playerUrl = playerUrl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenThirdPartyTitleVideo)) {
            return false;
        }
        OpenThirdPartyTitleVideo that = (OpenThirdPartyTitleVideo) other;
        if (!Intrinsics.areEqual(this.playerUrl, that.playerUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.playerUrl.hashCode();
    }

    public final String toString() {
        // Builds the text by seeding a StringBuilder with the class-and-field prefix and handing
        // it the URL and a closing parenthesis to join.
        return StringBuilderUtils.appendString(new StringBuilder("OpenThirdPartyTitleVideo(playerUrl="), this.playerUrl, ")");
    }
}
