/*
 * Wraps one episode row of the widget list: bind finds five child views under an inflated row, and
 * the constructor keeps them along with the row root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.R;

/**
 * The views of layout item_widget_episode that the code binds.
 */
public final class EpisodeBinding implements binding.BindingHolder {
    @NonNull
    public final LinearLayout root;
    public final ShapeableImageView image;
    public final ImageView icon;
    public final MaterialTextView count;
    public final MaterialTextView detail;
    public final MaterialTextView title;

    public EpisodeBinding(LinearLayout root, ShapeableImageView image, ImageView icon, MaterialTextView count, MaterialTextView detail, MaterialTextView title) {
        this.root = root;
        this.image = image;
        this.icon = icon;
        this.count = count;
        this.detail = detail;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Ids map to fields by role, not by name: poster goes to image, ivStatus to icon,
     * tvEpisodeCount to count, tvEpisodes to detail and title to title. The three texts share the
     * MaterialTextView type, so a reordered call would still compile; keep the arguments in this
     * order.
     */
    @NonNull
    public static EpisodeBinding bind(@NonNull View rootView) {
        return new EpisodeBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.poster),
                ViewBindings.findChildViewById(rootView, R.id.ivStatus),
                ViewBindings.findChildViewById(rootView, R.id.tvEpisodeCount),
                ViewBindings.findChildViewById(rootView, R.id.tvEpisodes),
                ViewBindings.findChildViewById(rootView, R.id.title));
    }
}
