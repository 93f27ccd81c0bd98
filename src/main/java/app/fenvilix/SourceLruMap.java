/*
 * Caps a LinkedHashMap at 10 entries through removeEldestEntry. put and clear are inherited
 * unchanged, so only reads and removals get the type guards.
 */
package app.fenvilix;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Used with String keys and ClippingMediaSource values. Any other key or value type reads as absent instead of
 * reaching the map.
 */
public final class SourceLruMap extends LinkedHashMap {

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof androidx.media3.exoplayer.source.ClippingMediaSource)) {
            return false;
        }
        return super.containsValue((androidx.media3.exoplayer.source.ClippingMediaSource) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        // A stored value that is not a ClippingMediaSource throws ClassCastException here, since
        // put itself is unchecked.
        return (androidx.media3.exoplayer.source.ClippingMediaSource) super.get((String) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        // A default that is not an androidx.media3.exoplayer.source.ClippingMediaSource throws ClassCastException, even when the key is absent.
        return (androidx.media3.exoplayer.source.ClippingMediaSource) super.getOrDefault((String) key, (androidx.media3.exoplayer.source.ClippingMediaSource) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (androidx.media3.exoplayer.source.ClippingMediaSource) super.remove((String) key);
    }

    // Хранит не больше 10 источников
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        i5.f_2.s(eldest, "e");
        // Checked after each insertion: an 11th put raises the size to 11 and evicts the head,
        // leaving 10.
        return super.size() > 10;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Both arguments must pass their type check; otherwise nothing is removed and false is
        // returned.
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof androidx.media3.exoplayer.source.ClippingMediaSource)) {
            return false;
        }
        return super.remove((String) key, (androidx.media3.exoplayer.source.ClippingMediaSource) value);
    }

    /**
     * With accessOrder false the head is the earliest-inserted key, so eviction is first-in
     * first-out rather than least recently used; PreloadPlayer passes false.
     */
    public SourceLruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
