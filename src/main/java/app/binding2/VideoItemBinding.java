/*
 * Holds the views of one video row. bind takes the row's inflated root, casts it to
 * ConstraintLayout and looks up four child views by id; getRoot hands that same root back to the
 * code that shows the row.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.R;

/**
 * The views of layout video_item that the code binds.
 */
public final class VideoItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    public final ShapeableImageView poster;
    public final ImageView siteIcon;
    public final MaterialTextView typeText;
    public final MaterialTextView nameText;

    public VideoItemBinding(ConstraintLayout root, ShapeableImageView poster, ImageView siteIcon, MaterialTextView typeText, MaterialTextView nameText) {
        this.root = root;
        this.poster = poster;
        this.siteIcon = siteIcon;
        this.typeText = typeText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoItemBinding bind(@NonNull View rootView) {
        // The name text is looked up under id textView4, and each lookup searches the root's
        // descendants. A root that is not a ConstraintLayout makes the cast throw a
        // ClassCastException.
        return new VideoItemBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.posterImage),
                ViewBindings.findChildViewById(rootView, R.id.siteIcon),
                ViewBindings.findChildViewById(rootView, R.id.typeText),
                ViewBindings.findChildViewById(rootView, R.id.textView4));
    }
}
