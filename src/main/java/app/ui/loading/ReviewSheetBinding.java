/*
 * Holds the review sheet's root, its nested detail binding, the loading shimmer and the toolbar.
 * The caller passes all of them in, since there is no bind method.
 */
package app.ui.loading;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of layout sheet_title_review that TitleReviewSheet binds by hand in createView.
 */
public final class ReviewSheetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final DetailBinding detail;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The NonNull marks are checked only by tooling; the constructor stores whatever it gets, null
     * included.
     */
    public ReviewSheetBinding(@NonNull FrameLayout root, @NonNull DetailBinding detail, @NonNull ShimmerFrameLayout shimmer, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.detail = detail;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
