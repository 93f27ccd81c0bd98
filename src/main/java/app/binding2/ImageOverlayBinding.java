/*
 * Holds a FrameLayout root and one ImageView; the constructor stores both references and getRoot
 * returns the FrameLayout for BindingHolder callers.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import binding.BindingHolder;

public final class ImageOverlayBinding implements BindingHolder {

    public final FrameLayout root;

    public final ImageView image;

    public ImageOverlayBinding(FrameLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
