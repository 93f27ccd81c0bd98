package O2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import P2.i_2;
import x2.a_2;

/**
 * Glide's RequestListener under its minified name, as the app's image listeners
 * (app.ui.helpers.GlideRequestCallbacks) implement it: h is the failure with its target, b the
 * loaded resource with its model, target and source; Glide's own handling goes on after either.
 */
public interface h_2 extends RequestListener<Object> {
    void h(GlideException error, i_2 target);

    void b(Object resource, Object model, i_2 target, a_2 dataSource);

    @Override
    default boolean onLoadFailed(GlideException error, Object model, Target<Object> target, boolean isFirstResource) {
        h(error, new i_2(target));
        return false;
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        b(resource, model, new i_2(target), new a_2(dataSource));
        return false;
    }
}
