/*
 * Declares one method that binds an untyped image model to an ImageView.
 */
package ui.image;

import android.widget.ImageView;

public interface ImageBinder {
    void bindImage(ImageView image, Object imageModel);
}
