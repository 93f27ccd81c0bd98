package app.navigation;

import routing.BackCommand;
import routing.NavCommand;

import navigators.BaseNavigator;
import navigators.FragmentRoute;

import media.NullChecks;
import app.navigation2.BaseScreen;
import app.navigation2.CommandHistory;
import app.navigation2.KeyedFragmentScreen;
import app.tasks.FragmentManager2;
import tasks.HostActivity;
import tasks.PageEntry;
import tasks.TitlePageAction;

import animation.FragmentAnimation;

import helpers.ActivityHelpers;

import java.util.ArrayList;

import callbacks.ActionCallback;

import ru.bramemex.aniblast.R;

/**
 * Navigator bound to fragment_container. It builds fragments with the fragment manager's own
 * factory.
 */
public final class RouterNavigator extends BaseNavigator {

    public final CommandHistory host;

    public RouterNavigator(CommandHistory host, HostActivity activity, FragmentManager2 fragmentManager) {
        super(activity, R.id.fragment_container, fragmentManager, fragmentManager.getFragmentFactory());
        this.host = host;
    }

    @Override
    public final void runCommands(NavCommand[] commands) {
        NullChecks.checkNotNullParameter(commands, "commands");
        // The activity is prepared before any command in the batch runs.
        ActivityHelpers.prepareActivity(activity);
        super.runCommands(commands);
    }

    @Override
    public final void applyPending() {
        CommandHistory host = this.host;
        // Back is applied first. Whatever screen is current afterwards becomes last and is passed
        // to every history callback. When nothing is current, no callback runs.
        host.applyCommands(new NavCommand[]{new BackCommand()});
        KeyedFragmentScreen current = host.current;
        host.last = current;
        if (current != null) {
            java.util.Iterator it = ((ArrayList<ActionCallback>) host.history).iterator();
            while (it.hasNext()) {
                ((ActionCallback) it.next()).invoke(current);
            }
        }
    }

    @Override
    public final void setupTransaction(FragmentRoute screen, PageEntry entry, TitlePageAction currentFragment, TitlePageAction nextFragment) {
        NullChecks.checkNotNullParameter(screen, "screen");
        NullChecks.checkNotNullParameter(nextFragment, "nextFragment");
        // Screens that are not BaseScreen, or whose animation is NONE, keep the entry's default
        // animations.
        if ((screen instanceof BaseScreen) && ((BaseScreen) screen).getAnimation() != FragmentAnimation.NONE) {
            int enterFragment = ((BaseScreen) screen).getAnimation().getEnterFragment();
            int exitFragment = ((BaseScreen) screen).getAnimation().getExitFragment();
            int enterFragmentBack = ((BaseScreen) screen).getAnimation().getEnterFragmentBack();
            int exitFragmentBack = ((BaseScreen) screen).getAnimation().getExitFragmentBack();
            entry.enterAnim = enterFragment;
            entry.exitAnim = exitFragment;
            entry.popEnterAnim = enterFragmentBack;
            entry.popExitAnim = exitFragmentBack;
        }
        // Reordering is allowed for every transaction, animated or not.
        entry.reorderingAllowed = true;
    }
}
