/*
 * A navigation command holding one screen, which its constructor only accepts as a
 * KeyedFragmentScreen. Equality, hash and text all come from that screen alone.
 */
package app.fragments.factories;

import kotlin.jvm.internal.Intrinsics;

import app.navigation2.KeyedFragmentScreen;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;

public final class ForwardTab implements Command {

    /**
     * Stored as the wider Screen type, so readers of the field see only Screen.
     */
    public final Screen screen;

    public ForwardTab(KeyedFragmentScreen screen) {
        this.screen = screen;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardTab)) {
            return false;
        }
        ForwardTab forwardTab = (ForwardTab) obj;
        Screen screen = forwardTab.screen;
        Screen screen2 = this.screen;
        return Intrinsics.areEqual(screen2, screen);
    }

    public final int hashCode() {
        return this.screen.hashCode();
    }

    public final String toString() {
        return "ForwardTab(screen=" + this.screen + ")";
    }
}
