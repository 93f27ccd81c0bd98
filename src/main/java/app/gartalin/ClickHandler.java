package app.gartalin;

import android.view.View;

import app.media.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

import app.calvirex.ResetDownloadPreferences;

/**
 * kind 0 closes the screen. Any other value sends ResetDownloadPreferences to the screen's view
 * model.
 */
public final class ClickHandler implements View.OnClickListener
{
    public final int kind;

    public final GartaLinFragment owner;

    public ClickHandler(GartaLinFragment owner, final int n) {
        this.kind = n;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        int n = this.kind;
        final GartaLinFragment gartaLinFragment = this.owner;

        // owner is read once per click, so the action always acts on the fragment given at
        // construction.
        switch (n) {
            case 0: {
                final CommonHelpers commonHelpers = GartaLinFragment.COMPANION;
                Intrinsics.checkNotNullParameter((Object)gartaLinFragment, "this$0");
                gartaLinFragment.dismissScreen();
                return;
            }
            default: {
                final CommonHelpers commonHelpers = GartaLinFragment.COMPANION;
                Intrinsics.checkNotNullParameter((Object)gartaLinFragment, "this$0");
                ((ScreenViewModel)gartaLinFragment.viewModel.getValue()).accept(ResetDownloadPreferences.instance);
                return;
            }
        }
    }
}
