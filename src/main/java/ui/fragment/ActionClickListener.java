package ui.fragment;

import android.view.View;

import app.converters.StringListConverter;

import app.favorites3.CloseClick;
import app.favorites3.ResetClick;

import app.flow.collectors.TitleSyncState;

import app.media.f_2;

/**
 * kind 0 sends CloseClick and any other kind sends ResetClick, both into the action provider's
 * scope.
 */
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
        switch (i) {
            case 0:
                StringListConverter stringListConverter = ActionsFragment.converter;
                f_2.s(fragment, "this$0");
                TitleSyncState closeProvider = fragment.actionProvider;
                // actionProvider is set only by injectMembers, so a click before injection reaches
                // the throwing branch below.
                if (closeProvider != null) {
                    CloseClick closeClick = CloseClick.INSTANCE;
                    closeProvider.scope.g(closeClick);
                    return;
                }
                f_2.j0("actionProvider");
                throw null;
            default:
                StringListConverter stringListConverter2 = ActionsFragment.converter;
                f_2.s(fragment, "this$0");
                TitleSyncState resetProvider = fragment.actionProvider;
                // This has the same null rule as the close branch, because both read the single
                // injected provider.
                if (resetProvider != null) {
                    ResetClick resetClick = ResetClick.INSTANCE;
                    resetProvider.scope.g(resetClick);
                    return;
                }
                f_2.j0("actionProvider");
                throw null;
        }
    }
}
