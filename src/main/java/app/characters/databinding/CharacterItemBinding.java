/*
 * Holds the root and two child views of one character list item, set once in the constructor; bind
 * builds it from an inflated item view, so the item's views are looked up only once per binding.
 */
package app.characters.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.R;

/**
 * The views of layout character_item that the code binds.
 */
public final class CharacterItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    public final AppCompatImageView image;
    public final MaterialTextView title;

    public CharacterItemBinding(LinearLayout root, AppCompatImageView image, MaterialTextView title) {
        this.root = root;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CharacterItemBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the view is not a LinearLayout; a missing
        // ivCharacter or tvTitle child yields null instead.
        return new CharacterItemBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.ivCharacter),
                ViewBindings.findChildViewById(rootView, R.id.tvTitle));
    }
}
