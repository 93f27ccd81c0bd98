package app.navigation2;

import app.fragments.factories.ForwardTab;
import app.fragments.factories.NewTabRootScreen;
import app.pages.RootPage;

import kotlin.jvm.functions.Function1;

import com.github.terrakok.cicerone.Command;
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

    /**
     * Shows the tab of a ForwardTab (MainViewModel.switchRootPage), reusing its fragment by key.
     */
    public final void push(final ForwardTab tab) {
        this.executeCommands(tab);
    }

    /**
     * Hands an app command (ScreenNavigator's OpenInBrowser) to the tab navigator.
     */
    public final void post(final Command command) {
        this.executeCommands(command);
    }

    /**
     * Records the screen as the current tab and tells the history callbacks, as RouterNavigator
     * does after a back.
     */
    public final void history(final KeyedFragmentScreen screen) {
        this.current = screen;
        for (Object callback : this.history) {
            ((Function1) callback).invoke(screen);
        }
    }

    /**
     * Tells the tabs' reselect listeners (RootTabsCoordinator's) of the reselected root page
     * (MainViewModel.dispatchRootPage), for its tab to return to its root screen.
     */
    public final void pendingCurrentRoute(final RootPage rootPage) {
        for (Object listener : new ArrayList(this.pending)) {
            ((Function1) listener).invoke(rootPage);
        }
    }

    public final void addTabScreenReselectedListener(final Function1 listener) {
        this.pending.add(listener);
    }

    public final void removeTabScreenReselectedListener(final Function1 listener) {
        this.pending.remove(listener);
    }
}
