/*
 * Ignores the data source and always hands out the shared NoOpCache.
 */
package app.cache;

import com.bumptech.glide.load.DataSource;

public final class NoDiskCacheStrategy implements CacheStrategy {
    @Override
    public Cache2 selectEngine(DataSource dataSource) {
        return NoOpCache.INSTANCE;
    }
}
