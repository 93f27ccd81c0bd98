/*
 * Holds the title page's views in eight final fields, set once by a constructor that a caller
 * fills; there is no bind method here. Four fields are @Nullable and must be checked before use.
 * getShareButton is the one view not stored: it is looked up from the root on every call.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.bramemex.aniblast.custom_view.views.ErrorScreenView;

/**
 * The views of layout fragment_title_page, built by TitlePageBindingFactory; the caption, the
 * scroll-down button, the header and the favourite button are optional (absent from the layout,
 * they stay null).
 */
public final class FragmentTitlePageMviBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @Nullable
    public final View captionLayout;
    @NonNull
    public final ErrorScreenView errorLayout;
    @Nullable
    public final View fabScrollDown;
    /**
     * header is a nested DetailItemBinding, not a view, so its own views are reached through it. A
     * null header means the layout had none.
     */
    @Nullable
    public final DetailItemBinding header;
    @NonNull
    public final CircularProgressIndicator pbLoading;
    @NonNull
    public final RecyclerView rvTitleDetails;
    @Nullable
    public final View titlePageFavorite;

    public FragmentTitlePageMviBinding(@NonNull ConstraintLayout root, @Nullable View captionLayout, @NonNull ErrorScreenView errorLayout, @Nullable View fabScrollDown, @Nullable DetailItemBinding header, @NonNull CircularProgressIndicator pbLoading, @NonNull RecyclerView rvTitleDetails, @Nullable View titlePageFavorite) {
        this.root = root;
        this.captionLayout = captionLayout;
        this.errorLayout = errorLayout;
        this.fabScrollDown = fabScrollDown;
        this.header = header;
        this.pbLoading = pbLoading;
        this.rvTitleDetails = rvTitleDetails;
        this.titlePageFavorite = titlePageFavorite;
    }

    /** The page's own share button (titlePageShareButton), over the list. */
    @Nullable
    public View getShareButton() {
        // findViewById searches the tree below root on each call and returns null when no view has
        // that id. The result is never cached here, so repeated calls repeat the search.
        return root.findViewById(ru.bramemex.aniblast.R.id.titlePageShareButton);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root, the concrete type, not just View.
        return root;
    }
}
