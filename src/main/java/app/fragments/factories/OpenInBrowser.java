/*
 * A navigation command that asks for a URL to be shown in a browser with a given transition
 * animation. It is a value object over url and fragmentAnim, and ScreenNavigator posts it to the
 * tab-level router.
 */
package app.fragments.factories;

import kotlin.jvm.internal.Intrinsics;

import app.animation.FragmentAnimation;
import com.github.terrakok.cicerone.Command;

public final class OpenInBrowser implements Command {
    public final FragmentAnimation fragmentAnim;
    public final String url;

    public OpenInBrowser(String url, FragmentAnimation fragmentAnimation) {
        // url must be non-null or this check throws; fragmentAnimation may be null.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.fragmentAnim = fragmentAnimation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenInBrowser)) {
            return false;
        }
        OpenInBrowser openInBrowser = (OpenInBrowser) obj;
        if (!Intrinsics.areEqual(this.url, openInBrowser.url)) {
            return false;
        }
        // The animation is compared by reference, not with equals.
        return this.fragmentAnim == openInBrowser.fragmentAnim;
    }

    public final int hashCode() {
        // The hash is 31 times the url's hash, plus the animation's hash, with 0 used when the
        // animation is null.
        return (this.fragmentAnim == null ? 0 : this.fragmentAnim.hashCode()) + (this.url.hashCode() * 31);
    }

    public final String toString() {
        return "OpenInBrowser(url=" + this.url + ", fragmentAnim=" + this.fragmentAnim + ")";
    }
}
