/*
 * Click listener for GartaLinFragment whose kind picks the action: kind 0 dismisses the screen,
 * and any other value sends ResetDownloadPreferences.INSTANCE to the fragment's view model.
 */
package app.gartalin;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.calvirex.ResetDownloadPreferences;

public final class ClickHandler implements View.OnClickListener
{
    /**
     * Only 0 is handled specially; every other value falls to the default branch.
     */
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

        switch (n) {
            case 0: {
                final GartaLinFragment.Companion companion = GartaLinFragment.Companion; // (app.media.CommonHelpers under the companion's decompiled name)
                Intrinsics.checkNotNullParameter((Object)gartaLinFragment, "this$0");
                gartaLinFragment.dismissScreen();
                return;
            }
            // The fragment's view model must be a ScreenViewModel for the cast below, or a
            // ClassCastException is thrown.
            default: {
                final GartaLinFragment.Companion companion = GartaLinFragment.Companion; // (app.media.CommonHelpers under the companion's decompiled name)
                Intrinsics.checkNotNullParameter((Object)gartaLinFragment, "this$0");
                ((ScreenViewModel)gartaLinFragment.getViewModel()).accept(ResetDownloadPreferences.INSTANCE);
                return;
            }
        }
    }
}
