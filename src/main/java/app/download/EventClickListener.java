package app.download;

import app.ui.action.BackClick;
import screens.ScreenFactory;
import app.media.NullChecks;

import android.view.View;

/**
 * Every kind, including unknown values, dispatches BackClick to the fragment's view model, so kind
 * does not change the behaviour.
 */
public final class EventClickListener implements View.OnClickListener {
    public final int kind;
    public final TitlePageFragment fragment;

    public EventClickListener(TitlePageFragment fragment, int kind){
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BackClick event = BackClick.INSTANCE;
        TitlePageFragment this$0 = this.fragment;
        switch (kind) {
            case 0:
                ScreenFactory companion = TitlePageFragment.Companion;
                // Throws if the captured fragment is null, before anything is dispatched.
                NullChecks.checkParameter(this$0, "this$0");
                this$0.getViewModel().dispatch(event);
                break;
            case 1:
                ScreenFactory companion1 = TitlePageFragment.Companion;
                NullChecks.checkParameter(this$0, "this$0");
                this$0.getViewModel().dispatch(event);
                break;
            default:
                ScreenFactory companion3 = TitlePageFragment.Companion;
                NullChecks.checkParameter(this$0, "this$0");
                this$0.getViewModel().dispatch(event);
                break;
        }
    }
}
