package app.views;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the video settings sheet's quality row (app.ui.listitems.VideoQualityItem): the
 * checked quality label and its local and video-fragments badges. It stood nowhere; written from
 * the row.
 */
public final class VideoQualityBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView localView;
    public final CheckedTextView titleView;
    public final TextView videoFragmentsView;

    public VideoQualityBinding(LinearLayout root, TextView localView, CheckedTextView titleView, TextView videoFragmentsView) {
        this.root = root;
        this.localView = localView;
        this.titleView = titleView;
        this.videoFragmentsView = videoFragmentsView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
