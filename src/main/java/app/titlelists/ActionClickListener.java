/*
 * Turns a click on any of the sheet's three buttons into a singleton action sent to the sheet's
 * action provider. The action is fixed at construction by actionId: 0 sends CancelClick, 1 sends
 * CreateClick and any other value sends ApplyClick. Each click asks the fragment for its provider
 * afresh instead of keeping it.
 */
package app.titlelists;

import kotlin.jvm.internal.Intrinsics;
import app.stateflow.ActionProvider;
import listdialog.ApplyClick;
import listdialog.CancelClick;
import listdialog.CreateClick;

import android.view.View;

/**
 * One listener serves three buttons. actionId picks which action the sheet's provider receives
 * (its dispatch; the decompiled hub named the sheet's companion app.media.CommonHelpers).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final TitlePageListsSheet fragment;
    /**
     * 0 means cancel, 1 means create and anything else means apply; no value is rejected.
     */
    public final int actionId;
    public ActionClickListener(TitlePageListsSheet fragment, int actionId) {
        this.fragment = fragment;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View v) {
        TitlePageListsSheet this$0 = fragment;
        switch (actionId) {
            case 0: {
                TitlePageListsSheet.Companion companion = TitlePageListsSheet.Companion;
                // Throws at click time if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActionProvider provider = this$0.getActionProvider();
                CancelClick action = CancelClick.INSTANCE;
                provider.dispatch(action);
                return;
            }
            case 1: {
                TitlePageListsSheet.Companion companion = TitlePageListsSheet.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActionProvider provider = this$0.getActionProvider();
                CreateClick action = CreateClick.INSTANCE;
                provider.dispatch(action);
                return;
            }
            // Any id other than 0 or 1, negatives included, ends up here and sends ApplyClick.
            default: {
                TitlePageListsSheet.Companion companion = TitlePageListsSheet.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActionProvider provider = this$0.getActionProvider();
                ApplyClick action = ApplyClick.INSTANCE;
                provider.dispatch(action);
                return;
            }
        }
    }
}
