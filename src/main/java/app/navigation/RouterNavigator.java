/*
 * Cicerone AppNavigator that places fragments in R.id.fragment_container and ties navigation to a
 * CommandHistory. Each batch of commands first passes the activity to a helper, then runs the
 * default handling. When navigation would leave the activity, the history exits, its current
 * screen is stored as last, and each registered callback gets that screen. Fragment transactions
 * take custom animations from a BaseScreen's FragmentAnimation, and reordering is always allowed.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import media.NullChecks;
import app.navigation2.BaseScreen;
import app.navigation2.CommandHistory;
import app.navigation2.KeyedFragmentScreen;

import app.animation.FragmentAnimation;

import helpers.ActivityHelpers;

import java.util.ArrayList;

import callbacks.ActionCallback;

import ru.bramemex.aniblast.R;

public final class RouterNavigator extends AppNavigator {

    public final CommandHistory host;

    public RouterNavigator(CommandHistory host, FragmentActivity activity, FragmentManager fragmentManager) {
        super(activity, R.id.fragment_container, fragmentManager, fragmentManager.getFragmentFactory());
        this.host = host;
    }

    @Override
    public final void applyCommands(Command[] commands) {
        NullChecks.checkNotNullParameter(commands, "commands");
        // Runs before super so the activity is prepared before any transaction from this batch.
        ActivityHelpers.prepareActivity(getActivity());
        super.applyCommands(commands);
    }

    @Override
    public final void activityBack() {
        // Does not call super, so the activity is not finished here; exit runs before current is
        // read.
        CommandHistory host = this.host;
        host.exit();
        KeyedFragmentScreen current = host.current;
        host.last = current;
        // With no current screen, last becomes null and no callback runs.
        if (current != null) {
            java.util.Iterator it = ((ArrayList<ActionCallback>) host.history).iterator();
            while (it.hasNext()) {
                ((ActionCallback) it.next()).invoke(current);
            }
        }
    }

    @Override
    public final void setupFragmentTransaction(FragmentScreen screen, FragmentTransaction entry, Fragment currentFragment, Fragment nextFragment) {
        NullChecks.checkNotNullParameter(screen, "screen");
        NullChecks.checkNotNullParameter(nextFragment, "nextFragment");
        // Screens that are not BaseScreen, or whose animation is NONE, keep the default
        // transitions.
        if ((screen instanceof BaseScreen) && ((BaseScreen) screen).getAnimation() != FragmentAnimation.NONE) {
            int enterFragment = ((BaseScreen) screen).getAnimation().getEnterFragment();
            int exitFragment = ((BaseScreen) screen).getAnimation().getExitFragment();
            int enterFragmentBack = ((BaseScreen) screen).getAnimation().getEnterFragmentBack();
            int exitFragmentBack = ((BaseScreen) screen).getAnimation().getExitFragmentBack();
            entry.setCustomAnimations(enterFragment, exitFragment, enterFragmentBack, exitFragmentBack);
        }
        // Set for every transaction, animated or not.
        entry.setReorderingAllowed(true);
    }
}
