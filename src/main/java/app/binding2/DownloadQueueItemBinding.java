/*
 * Binds a download queue row: bind casts the row view to LinearLayout and finds eight children by
 * resource id, then keeps all nine in final fields. Only root is marked @NonNull. The children
 * come from ViewBindings.findChildViewById and are null when the row has no view with that id.
 * getRoot returns the LinearLayout itself.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.bramemex.aniblast.R;

/**
 * The views of layout item_download_queue that the code binds.
 */
public final class DownloadQueueItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * badgeParallel and badgeQueued are bound from ids badge_parallel and badge_queued, with
     * underscores, unlike the camel-case ids of the other views.
     */
    public final LinearLayout badgeParallel;
    public final LinearLayout badgeQueued;
    public final ImageView actionButton;
    public final ProgressBar progressBar;
    public final TextView tvDetails;
    public final TextView tvStatus;
    /**
     * tvParallelCount and tvQueuedCount are TextViews, like tvDetails and tvStatus. Which one each
     * field holds depends only on argument order.
     */
    public final TextView tvParallelCount;
    public final TextView tvQueuedCount;

    /**
     * Assigns every argument unchanged. Four TextViews and two LinearLayout badges share types, so
     * the order must follow bind's lookups exactly.
     */
    public DownloadQueueItemBinding(LinearLayout root, LinearLayout badgeParallel, LinearLayout badgeQueued, ImageView actionButton, ProgressBar progressBar, TextView tvDetails, TextView tvStatus, TextView tvParallelCount, TextView tvQueuedCount) {
        this.root = root;
        this.badgeParallel = badgeParallel;
        this.badgeQueued = badgeQueued;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.tvDetails = tvDetails;
        this.tvStatus = tvStatus;
        this.tvParallelCount = tvParallelCount;
        this.tvQueuedCount = tvQueuedCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Throws ClassCastException if the row's root is not a LinearLayout. A child of an unexpected
     * class under one of the ids fails with a cast error when it reaches the constructor.
     */
    @NonNull
    public static DownloadQueueItemBinding bind(@NonNull View rootView) {
        return new DownloadQueueItemBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.badge_parallel),
                ViewBindings.findChildViewById(rootView, R.id.badge_queued),
                ViewBindings.findChildViewById(rootView, R.id.actionButton),
                ViewBindings.findChildViewById(rootView, R.id.progressBar),
                ViewBindings.findChildViewById(rootView, R.id.tvDetails),
                ViewBindings.findChildViewById(rootView, R.id.tvStatus),
                ViewBindings.findChildViewById(rootView, R.id.tvParallelCount),
                ViewBindings.findChildViewById(rootView, R.id.tvQueuedCount));
    }
}
