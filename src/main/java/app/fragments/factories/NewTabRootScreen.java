package app.fragments.factories;

import kotlin.jvm.internal.Intrinsics;

import app.router.NavCommand;
import app.router.NavScreen;

/**
 * Command holding the screen to install as a tab's root. Unlike ForwardTab it takes any NavScreen;
 * equality and hash depend only on that screen.
 */
public final class NewTabRootScreen implements NavCommand {

    public final NavScreen screen;

    public NewTabRootScreen(NavScreen screen) {
        this.screen = screen;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewTabRootScreen)) {
            return false;
        }
        NewTabRootScreen newTabRootScreen = (NewTabRootScreen) obj;
        NavScreen screen = newTabRootScreen.screen;
        NavScreen screen2 = this.screen;
        return Intrinsics.areEqual(screen2, screen);
    }

    public final int hashCode() {
        return this.screen.hashCode();
    }

    public final String toString() {
        return "NewTabRootScreen(screen=" + this.screen + ")";
    }
}
