/*
 * Forwards checkbox state changes from DownloadSelectionFragment to its view model as a
 * CheckedChangeIntent that carries the new checked value.
 */
package app.fragments;

import android.widget.CompoundButton;

import app.download.selection.CheckedChangeIntent;
import app.runtime.Checks;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DownloadSelectionFragment f$0;

    public /* synthetic */ CheckChangeListener(DownloadSelectionFragment downloadSelectionFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = downloadSelectionFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.$r8$classId;
        DownloadSelectionFragment downloadSelectionFragment = this.f$0;
        // Both branches send the same intent, so the id chosen at construction does not change the
        // result. Each toggle yields a fresh CheckedChangeIntent holding z, the state after the
        // change; for example, unchecking sends false.
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(downloadSelectionFragment, "this$0");
                downloadSelectionFragment.getViewModel().handleIntent(new CheckedChangeIntent(z));
                break;
            default:
                Checks.checkNotNullParameter(downloadSelectionFragment, "this$0");
                downloadSelectionFragment.getViewModel().handleIntent(new CheckedChangeIntent(z));
                break;
        }
    }
}
