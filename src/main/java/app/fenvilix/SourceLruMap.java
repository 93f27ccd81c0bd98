package app.fenvilix;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Used with String keys and I0.f_2 values. Any other key or value type reads as absent instead of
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
        if (!(value instanceof I0.f_2)) {
            return false;
        }
        return super.containsValue((I0.f_2) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (I0.f_2) super.get((String) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        // A default that is not an I0.f_2 throws ClassCastException, even when the key is absent.
        return (I0.f_2) super.getOrDefault((String) key, (I0.f_2) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (I0.f_2) super.remove((String) key);
    }

    // Хранит не больше 10 источников
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        i5.f_2.s(eldest, "e");
        // At most 10 entries: the 11th put drops the eldest. With accessOrder false, as
        // PreloadPlayer builds it, eldest means first inserted, not least recently read.
        return super.size() > 10;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof I0.f_2)) {
            return false;
        }
        return super.remove((String) key, (I0.f_2) value);
    }

    public SourceLruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
