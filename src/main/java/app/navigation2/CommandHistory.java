package app.navigation2;

import app.fragments.factories.NewTabRootScreen;

import com.github.terrakok.cicerone.Router;

import java.util.ArrayList;

public final class CommandHistory extends Router {
    public final ArrayList history;

    public KeyedFragmentScreen last;

    public KeyedFragmentScreen current;
    public final ArrayList pending;

    public CommandHistory() {
        this.history = new ArrayList();
        this.pending = new ArrayList();
    }

    /**
     * Makes this screen the new root of the stack, then records it as both current and last.
     */
    public final void pushScreen(final KeyedFragmentScreen screen) {
        this.executeCommands(new NewTabRootScreen(screen));
        this.current = screen;
        this.last = screen;
    }
}
