/*
 * Lets one view trigger a button in a title header: a click is passed on to the favorite button or
 * the lists button, depending on the mode fixed when the listener is created.
 */
package app.titles2;

import android.view.View;

import app.binding2.TitleHeaderBinding;

public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed at construction, so one instance always targets the same button; 0 is the only value
     * that picks the favorite button, and every other value, negatives included, picks lists.
     */
    public final int mode;
    public final TitleHeaderBinding binding;

    public ActionClickListener(TitleHeaderBinding titleHeaderBinding, int mode) {
        this.mode = mode;
        this.binding = titleHeaderBinding;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TitleHeaderBinding titleHeaderBinding = this.binding;
        // Mode 0 forwards the click to the favorite button, any other mode to the lists button.
        switch (mode) {
            case 0:
                i5.f_2.s(titleHeaderBinding, "$this_bindFavorite");
                // performClick runs that button's own click listener, so this view acts exactly
                // like a tap on the button.
                titleHeaderBinding.favoriteButton.performClick();
                return;
            default:
                i5.f_2.s(titleHeaderBinding, "$this_bindLists");
                titleHeaderBinding.listsButton.performClick();
                return;
        }
    }
}
