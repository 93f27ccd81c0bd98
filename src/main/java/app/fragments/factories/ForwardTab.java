package app.fragments.factories;

import kotlin.jvm.internal.Intrinsics;

import app.navigation2.TabScreen;
import app.router.NavCommand;
import app.router.NavScreen;

/**
 * Navigation command carrying a tab screen. Two commands are equal exactly when their screens are
 * equal, and the hash depends on that same field.
 */
public final class ForwardTab implements NavCommand {

    public final NavScreen screen;

    public ForwardTab(TabScreen screen) {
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
        NavScreen screen = forwardTab.screen;
        NavScreen screen2 = this.screen;
        return Intrinsics.areEqual(screen2, screen);
    }

    public final int hashCode() {
        return this.screen.hashCode();
    }

    public final String toString() {
        return "ForwardTab(screen=" + this.screen + ")";
    }
}
