package app.titlelists;

import app.media.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.stateflow.ActionProvider;
import listdialog.ApplyClick;
import listdialog.CancelClick;
import listdialog.CreateClick;

import android.view.View;

/**
 * One listener serves three buttons. actionId picks which action the sheet's provider receives.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final TitlePageListsSheet fragment;
    public final int actionId;
    public ActionClickListener(TitlePageListsSheet fragment, int actionId) {
        this.fragment = fragment;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View v) {
        TitlePageListsSheet this$0 = fragment;
        switch (actionId) {
            // 0 sends CancelClick.
            case 0: {
                CommonHelpers companion = TitlePageListsSheet.COMPANION;
                // Throws on a null fragment before any action is sent.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActionProvider provider = this$0.getActionProvider();
                CancelClick action = CancelClick.INSTANCE;
                provider.actions.requestAction(action);
                return;
            }
            // 1 sends CreateClick.
            case 1: {
                CommonHelpers companion = TitlePageListsSheet.COMPANION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActionProvider provider = this$0.getActionProvider();
                CreateClick action = CreateClick.INSTANCE;
                provider.actions.requestAction(action);
                return;
            }
            // Any other id, not only 2, sends ApplyClick.
            default: {
                CommonHelpers companion = TitlePageListsSheet.COMPANION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActionProvider provider = this$0.getActionProvider();
                ApplyClick action = ApplyClick.INSTANCE;
                provider.actions.requestAction(action);
                return;
            }
        }
    }
}
