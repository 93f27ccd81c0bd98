/*
 * Handles the chapter list sheet's two controls: action 0 closes the fragment, and any other
 * action sends a refresh event to the fragment's view model.
 */
package app.chapterlist;

import android.view.View;

import app.download.action.RefreshClickEvent;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; only 0 closes, so 1, 5 or -1 all refresh.
     */
    public final int action;
    public final ChapterListFragment fragment;

    public FragmentClickListener(ChapterListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ChapterListFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    ChapterListFragment.Companion companion = ChapterListFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Z is the sheet's dismiss (the arrow closes it)
                    fragment.dismiss();
                    return;
                }
            default:
                {
                    ChapterListFragment.Companion companion = ChapterListFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // RefreshClickEvent is a single shared instance, so repeated taps send the
                    // same object each time.
                    fragment.getViewModel().onEvent(RefreshClickEvent.INSTANCE);
                    return;
                }
        }
    }
}
