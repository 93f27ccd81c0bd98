/*
 * Click handler for a pending download banner. Action 0 opens the download selection dialog for
 * the selection's episode, and any other action passes the selection's id to the holder's lock
 * callback. Each instance is tied to one selection, so PendingSelectionsCollector creates new
 * listeners for every list it shows.
 */
package app.navigation3;

import android.view.View;

import app.fragments.factories.IntArgFragmentFactory;
import app.player.ui.BaseDialogFragment;
import app.fragments.factories.ScreenNavigator;
import util.Checks;
import androidx.fragment.app.FragmentManager;


import ru.bramemex.aniblast.domain.models.PendingDownloadSelection;

public final class PendingDownloadClickListener implements View.OnClickListener {

    public final int action;
    public final PendingDownloadSelection selection;
    public final ComponentHolder presenter;

    public PendingDownloadClickListener(ComponentHolder componentHolder, PendingDownloadSelection pendingDownloadSelection, int action) {
        this.action = action;
        this.presenter = componentHolder;
        this.selection = pendingDownloadSelection;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ComponentHolder componentHolder = this.presenter;
                PendingDownloadSelection pendingDownloadSelection = this.selection;
                Checks.checkNotNullParameter(componentHolder, "this$0");
                Checks.checkNotNullParameter(pendingDownloadSelection, "$first");
                // encoding is cast to ScreenNavigator, and getClass() throws NullPointerException
                // if it is null, before any dialog is built.
                final ScreenNavigator screenNavigator = (ScreenNavigator) componentHolder.encoding;
                FragmentManager fragmentManager = componentHolder.transportName;
                final int episodeNumber = pendingDownloadSelection.getEpisodeNumber();
                screenNavigator.getClass();
                Checks.checkNotNullParameter(fragmentManager, "fragmentManager");
                String str = "dialog:download-selection";
                // The tag check keeps repeated taps from stacking a second dialog while one with
                // this tag is still in the fragment manager.
                if (fragmentManager.findFragmentByTag(str) == null) {
                    IntArgFragmentFactory intArgFragmentFactory = new IntArgFragmentFactory(episodeNumber);
                    screenNavigator.dialogScreenRouter.getClass();
                    // The factory receives the episode number; its result is cast to
                    // BaseDialogFragment and shown under the same tag that the check used.
                    BaseDialogFragment baseDialogFragment = (BaseDialogFragment) intArgFragmentFactory.invoke();
                    baseDialogFragment.show(fragmentManager, str);
                    return;
                }
                return;
            }
            default: {
                ComponentHolder componentHolder = this.presenter;
                PendingDownloadSelection pendingDownloadSelection = this.selection;
                Checks.checkNotNullParameter(componentHolder, "this$0");
                Checks.checkNotNullParameter(pendingDownloadSelection, "$first");
                // Only the id is passed; the callback gets no view and no episode number.
                componentHolder.lock.invoke(pendingDownloadSelection.getId());
                return;
            }
        }
    }

}
