/*
 * Holds a character list screen's root and four child views: a poster image, the list, an error
 * text and a title. bind casts the given view to the root layout and looks up the children by id;
 * the constructor only stores them.
 */
package app.characters.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.R;

/**
 * The views of layout character_list that the code binds.
 */
public final class CharacterListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    public final AppCompatImageView image;
    public final RecyclerView recyclerView;
    /**
     * Bound from id tvError; the field names differ from the ids, as image comes from
     * ivEndedPoster and title from tvListsTitle.
     */
    public final MaterialTextView errorView;
    public final MaterialTextView title;

    public CharacterListBinding(LinearLayout root, AppCompatImageView image, RecyclerView recyclerView, MaterialTextView errorView, MaterialTextView title) {
        this.root = root;
        this.image = image;
        this.recyclerView = recyclerView;
        this.errorView = errorView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CharacterListBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here; any child id not found
        // leaves its field null.
        return new CharacterListBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.ivEndedPoster),
                ViewBindings.findChildViewById(rootView, R.id.rvCharacterList),
                ViewBindings.findChildViewById(rootView, R.id.tvError),
                ViewBindings.findChildViewById(rootView, R.id.tvListsTitle));
    }
}
