/*
 * Picks the Cache2 that serves lookups for a given Glide DataSource.
 */
package app.cache;

import com.bumptech.glide.load.DataSource;

public interface CacheStrategy {
    Cache2 selectEngine(DataSource dataSource);
}
