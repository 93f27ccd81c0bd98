/*
 * Holds a ConstraintLayout root with a Material ShapeableImageView and a title text view.
 * References are stored as given, and getRoot returns the ConstraintLayout for BindingHolder.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;

public final class ShapeImageTitleBinding implements BindingHolder {

    public final ConstraintLayout root;

    public final ShapeableImageView image;

    public final MaterialTextView title;

    public ShapeImageTitleBinding(ConstraintLayout root, ShapeableImageView image, MaterialTextView title) {
        this.root = root;
        this.image = image;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
