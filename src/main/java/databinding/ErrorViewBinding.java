package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The player's error view (layout activity_video_player's errorContainer: its title, details and
 * retry button), as the state renderer reads it from VideoPlayerBinding.errorView.
 */
public final class ErrorViewBinding implements ViewBinding {
    public final LinearLayout errorContainer;
    public final MaterialTextView tvErrorTitle;
    public final MaterialButton btnRetry;
    public final MaterialTextView tvErrorDetails;

    public ErrorViewBinding(LinearLayout errorContainer, MaterialTextView tvErrorTitle, MaterialButton btnRetry,
            MaterialTextView tvErrorDetails) {
        this.errorContainer = errorContainer;
        this.tvErrorTitle = tvErrorTitle;
        this.btnRetry = btnRetry;
        this.tvErrorDetails = tvErrorDetails;
    }

    @Override
    public View getRoot() {
        return errorContainer;
    }
}
