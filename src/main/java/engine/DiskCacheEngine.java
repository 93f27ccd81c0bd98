package engine;

import android.graphics.drawable.Drawable;

import app.cache.Cache2;

import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.Transition.ViewAdapter;

/**
 * The cross-fade that CacheStrategyImpl hands out for sources other than the memory cache:
 * Glide's DrawableCrossFadeTransition with the duration and cross-fade flag set on it.
 */
public final class DiskCacheEngine implements Cache2 {
    public int cacheSize;
    public boolean diskCacheEnabled;

    @Override
    public boolean contains(Object key, ViewAdapter callback) {
        return new DrawableCrossFadeTransition(cacheSize, diskCacheEnabled).transition((Drawable) key, callback);
    }
}
