package P2;

import com.bumptech.glide.request.target.Target;

/** Glide's Target of a request under its minified name (O2.h_2 hands it to the app's listeners). */
public final class i_2 {
    public final Target<?> target;

    public i_2(Target<?> target) {
        this.target = target;
    }
}
