/*
 * An android.util.LruCache whose getFresh treats stored CacheItem entries as expired once older
 * than a fixed age.
 */
package app.cache2;

import android.util.LruCache;

public final class TimedLruCache extends LruCache {
    public final long maxAgeMillis;

    public TimedLruCache(long maxAgeMillis) {
        // sizeOf is not overridden, so each entry counts as 1 and the cache keeps at most 100
        // entries.
        super(100);
        this.maxAgeMillis = maxAgeMillis;
    }

    // Entries older than maxAgeMillis are removed on read and reported as missing.
    public final Object getFresh(final String key) {
        final CacheItem item = (CacheItem) get(key);
        final Object value;
        // The comparison is strict: with maxAgeMillis 60000, an entry aged exactly 60000 ms is
        // still returned.
        if (item != null && System.currentTimeMillis() - item.timestamp > maxAgeMillis) {
            remove(key);
            value = null;
        } else {
            value = item != null ? item.value : null;
        }
        return value;
    }
}
