/*
 * Cache2 whose contains answers false for every key, offered as one shared instance along with a
 * shared strategy that returns it.
 */
package app.cache;

import com.bumptech.glide.request.transition.Transition.ViewAdapter;

public final class NoOpCache implements Cache2 {
    public static final NoOpCache INSTANCE = new NoOpCache();
    public static final NoDiskCacheStrategy NO_OP_STRATEGY = new NoDiskCacheStrategy();

    @Override
    public boolean contains(Object key, ViewAdapter callback) {
        return false;
    }
}
