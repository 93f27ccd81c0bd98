/*
 * Chooses a Cache2 for each Glide data source. MEMORY_CACHE gets the shared NoOpCache, whose
 * contains is always false. Every other source gets one DiskCacheEngine, built on first use with
 * this object's size and enable flag and then reused.
 */
package app.cache;

import engine.DiskCacheEngine;

import com.bumptech.glide.load.DataSource;

public final class CacheStrategyImpl implements CacheStrategy {

    public DiskCacheEngine diskEngine;
    public final int cacheSize;
    public final boolean diskCacheEnabled;

    public CacheStrategyImpl(int cacheSize, boolean diskCacheEnabled) {
        this.cacheSize = cacheSize;
        this.diskCacheEnabled = diskCacheEnabled;
    }

    @Override
    public Cache2 selectEngine(DataSource dataSource) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoOpCache.INSTANCE;
        }
        
        // The engine is built once; later calls return that same engine.
        if (diskEngine == null) {
            DiskCacheEngine engine = new DiskCacheEngine();
            engine.cacheSize = cacheSize;
            engine.diskCacheEnabled = diskCacheEnabled;
            diskEngine = engine;
        }
        
        return diskEngine;
    }
}
