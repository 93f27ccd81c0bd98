/*
 * Routes button clicks in DownloadSelectionFragment to its view model. One listener class serves
 * several buttons, and the integer passed at construction picks which intent is sent.
 */
package app.fragments;

import android.view.View;

import app.download.selection.PrimaryButtonIntent;
import app.download.selection.SecondaryButtonIntent;
import app.download.selection.SelectionIntents;
import app.runtime.Checks;

public final class ActionClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DownloadSelectionFragment f$0;

    public /* synthetic */ ActionClickListener(DownloadSelectionFragment downloadSelectionFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = downloadSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        DownloadSelectionFragment downloadSelectionFragment = this.f$0;
        // An id of 0 sends PrimaryButtonIntent and 1 sends SecondaryButtonIntent. Any other value
        // falls to the default branch and sends Resume, so an unexpected id still resumes and is
        // not ignored.
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(downloadSelectionFragment, "this$0");
                // Each intent is a singleton INSTANCE, so every click hands the view model the
                // same object.
                downloadSelectionFragment.getViewModel().handleIntent(PrimaryButtonIntent.INSTANCE);
                break;
            case 1:
                Checks.checkNotNullParameter(downloadSelectionFragment, "this$0");
                downloadSelectionFragment.getViewModel().handleIntent(SecondaryButtonIntent.INSTANCE);
                break;
            default:
                Checks.checkNotNullParameter(downloadSelectionFragment, "this$0");
                // the confirm button: the download with the dubber and quality chosen (Resume)
                downloadSelectionFragment.getViewModel().handleIntent(SelectionIntents.Resume.INSTANCE);
                break;
        }
    }
}
