/*
 * One listener class serves two buttons of ActionsFragment, picked by kind: 0 sends CloseClick and
 * any other value sends ResetClick into the scope of the fragment's actionProvider. Both paths
 * need actionProvider set first; InjectableFragment.injectMembers sets it when the fragment
 * attaches.
 */
package ui.fragment;

import android.view.View;

import app.converters.StringListConverter;

import app.favorites3.CloseClick;
import app.favorites3.ResetClick;

import app.flow.collectors.TitleSyncState;

import app.media.f_2;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final ActionsFragment fragment;

    public ActionClickListener(ActionsFragment actionsFragment, int i) {
        this.kind = i;
        this.fragment = actionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ActionsFragment fragment = this.fragment;
        // kind is never range-checked, so any value other than 0, such as 1 or -1, takes the reset
        // branch.
        switch (i) {
            case 0:
                ActionsFragment.Companion stringListConverter = ActionsFragment.Companion;
                f_2.s(fragment, "this$0");
                TitleSyncState closeProvider = fragment.actionProvider;
                // actionProvider is set by the sheet's onCreate (InjectableFragment's injectMembers is
                // out of the build), so a click before it reaches the throwing branch below.
                if (closeProvider != null) {
                    CloseClick closeClick = CloseClick.INSTANCE;
                    // tryEmit is used because onClick cannot suspend, and its boolean result is
                    // not looked at.
                    closeProvider.scope.tryEmit(closeClick);
                    return;
                }
                // Reached only while actionProvider is null; the branch never returns normally
                // because it ends in throw null.
                f_2.j0("actionProvider");
                throw null;
            default:
                ActionsFragment.Companion stringListConverter2 = ActionsFragment.Companion;
                f_2.s(fragment, "this$0");
                TitleSyncState resetProvider = fragment.actionProvider;
                if (resetProvider != null) {
                    ResetClick resetClick = ResetClick.INSTANCE;
                    resetProvider.scope.tryEmit(resetClick);
                    return;
                }
                f_2.j0("actionProvider");
                throw null;
        }
    }
}
