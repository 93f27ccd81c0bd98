package app.characters.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Layout picture_item: its root is the picture itself, so root and image are one view.
 */
public final class PictureItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView root;
    @NonNull
    public final AppCompatImageView image;

    public PictureItemBinding(@NonNull AppCompatImageView root, @NonNull AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return root;
    }
}
