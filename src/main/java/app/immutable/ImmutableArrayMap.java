package app.immutable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A read-only map made from an array of alternating keys and values (the worker factories of
 * AniBlastApplicationBase).
 */
public final class ImmutableArrayMap {
    private ImmutableArrayMap() {
    }

    /** size is the number of key/value pairs in entries; the last argument is not used. */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> create(int size, Object[] entries, Object unused) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            map.put((K) entries[2 * i], (V) entries[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
