package app.download;

import app.ui.action.BackClick;
import app.ui.action.ShareClick;
import screens.ScreenFactory;
import app.media.NullChecks;

import android.view.View;

/**
 * The title page's top buttons (TitlePageFragment's TitlePageClickListener): kind 1, the share
 * button, dispatches ShareClick; the others (the back button 0, the header's close button 2)
 * dispatch BackClick to the fragment's view model.
 */
public final class TitlePageClickListener implements View.OnClickListener {
    public final int kind;
    public final TitlePageFragment fragment;

    public TitlePageClickListener(TitlePageFragment fragment, int kind){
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
                // (the share button: it dispatched BackClick like the others, so sharing left the page)
                this$0.getViewModel().dispatch(ShareClick.INSTANCE);
                break;
            default:
                ScreenFactory companion3 = TitlePageFragment.Companion;
                NullChecks.checkParameter(this$0, "this$0");
                this$0.getViewModel().dispatch(event);
                break;
        }
    }
}
