/*
 * Holds one character info row's five views, set once by the constructor. bind is the usual entry:
 * it takes an inflated row, casts it to the root layout and looks up the other four views by id.
 */
package app.characters.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.R;

/**
 * The views of layout character_info_item that the code binds.
 */
public final class CharacterInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Bound from id ivCover; not marked non-null, since findChildViewById returns null when no
     * child carries the id.
     */
    public final ShapeableImageView image;
    public final MaterialTextView altName;
    public final MaterialTextView japanese;
    /**
     * Bound from id tvTitle, not from an id named after the field; altName and japanese use
     * tvAltName and tvJapanese.
     */
    public final MaterialTextView russian;

    public CharacterInfoBinding(ConstraintLayout root, ShapeableImageView image, MaterialTextView altName, MaterialTextView japanese, MaterialTextView russian) {
        this.root = root;
        this.image = image;
        this.altName = altName;
        this.japanese = japanese;
        this.russian = russian;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CharacterInfoBinding bind(@NonNull View rootView) {
        return new CharacterInfoBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.ivCover),
                ViewBindings.findChildViewById(rootView, R.id.tvAltName),
                ViewBindings.findChildViewById(rootView, R.id.tvJapanese),
                ViewBindings.findChildViewById(rootView, R.id.tvTitle));
    }
}
