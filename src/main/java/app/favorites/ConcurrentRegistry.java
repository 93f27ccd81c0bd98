/*
 * Holds a single public concurrent hash map as its cache, nothing more.
 */
package app.favorites;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry implements app.sync.SyncService {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
