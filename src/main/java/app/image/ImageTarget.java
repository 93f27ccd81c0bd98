package app.image;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * Glide's CustomTarget under the name the page targets use (they take the loaded File). Written
 * once, handing on to Glide.
 */
public abstract class ImageTarget extends CustomTarget<Object> {
    public ImageTarget() {
        super();
    }
}
