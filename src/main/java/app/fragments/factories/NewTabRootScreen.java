package app.fragments.factories;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;

/**
 * Command holding the screen to install as a tab's root. Unlike ForwardTab it takes any Screen;
 * equality and hash depend only on that screen.
 */
public final class NewTabRootScreen implements Command {

    public final Screen screen;

    public NewTabRootScreen(Screen screen) {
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
        Screen screen = newTabRootScreen.screen;
        Screen screen2 = this.screen;
        return Intrinsics.areEqual(screen2, screen);
    }

    public final int hashCode() {
        return this.screen.hashCode();
    }

    public final String toString() {
        return "NewTabRootScreen(screen=" + this.screen + ")";
    }
}
