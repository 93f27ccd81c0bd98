/*
 * Binds a watched-title card from an inflated view: its poster, watched icon, rating and title,
 * held in fields set once by the constructor, with the LinearLayout as the ViewBinding root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.R;

/**
 * The views of layout item_watching_title that the code binds.
 */
public final class TitleInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    public final ShapeableImageView poster;
    public final AppCompatImageView watched;
    public final MaterialTextView rating;
    public final MaterialTextView title;

    public TitleInfoBinding(LinearLayout root, ShapeableImageView poster, AppCompatImageView watched, MaterialTextView rating, MaterialTextView title) {
        this.root = root;
        this.poster = poster;
        this.watched = watched;
        this.rating = rating;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Ids match the field names. rating and title are both MaterialTextView, so swapping them in
     * this call would compile yet fill the wrong fields. A root that is not a LinearLayout throws
     * ClassCastException.
     */
    @NonNull
    public static TitleInfoBinding bind(@NonNull View rootView) {
        return new TitleInfoBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.poster),
                ViewBindings.findChildViewById(rootView, R.id.watched),
                ViewBindings.findChildViewById(rootView, R.id.rating),
                ViewBindings.findChildViewById(rootView, R.id.title));
    }
}
