/*
 * Holds the watch progress row's poster, progress bar, status, details and title views with its
 * LinearLayout root, which getRoot returns. With no bind method, the caller finds each view and
 * passes it in. The constructor stores them unchecked, so misordered MaterialTextView arguments
 * compile but fill the wrong fields.
 */
package app.ui.loading;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import binding.BindingHolder;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the watch progress row (item_watch_progress).
 */
public final class WatchProgressBinding implements BindingHolder {
    public final LinearLayout root;
    public final AppCompatImageView imagePoster;
    public final ProgressBar progressWatched;
    public final MaterialTextView textStatus;
    public final MaterialTextView textDetails;
    public final MaterialTextView titleView;

    public WatchProgressBinding(LinearLayout root, AppCompatImageView imagePoster, ProgressBar progressWatched, MaterialTextView textStatus, MaterialTextView textDetails, MaterialTextView titleView) {
        this.root = root;
        this.imagePoster = imagePoster;
        this.progressWatched = progressWatched;
        this.textStatus = textStatus;
        this.textDetails = textDetails;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
