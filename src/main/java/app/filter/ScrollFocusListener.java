/*
 * Clears any focused child and hides the soft keyboard when a RecyclerView starts being dragged;
 * settling and idle states do nothing.
 */
package app.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

import utils.CommonUtils;

public final class ScrollFocusListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Checks.checkNotNullParameter(recyclerView, "recyclerView");
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING
        if (newState == 1) {
            View focusedChild = recyclerView.getFocusedChild();
            if (focusedChild != null) {
                focusedChild.clearFocus();
            }
            // Called even when no child had focus.
            CommonUtils.hideKeyboard(recyclerView);
        }
    }
}
