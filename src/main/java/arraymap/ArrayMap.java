/*
 * Map built on ArrayMapBase storage: a hashes array plus an array with keys and values
 * interleaved, the key at 2i and the value at 2i+1. The entry, key and value views are created on
 * first request and cached in fields. The key and value views hold this map rather than a copy, so
 * changes made through them change the map. putAll and retainKeys build on put, keyAt and
 * removeAt.
 */
package arraymap;

import events.SeriaSelectorEvent;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap extends ArrayMapBase implements Map {
    public SeriaSelectorEvent entrySetView;
    public UrlKeySet keySetView;
    public ArrayMapValues valuesView;

    public ArrayMap(int i) {
        super(0);
        // A capacity of 0 reuses the shared default empty arrays instead of calling allocate. In
        // both cases size starts at 0.
        if (i == 0) {
            this.hashes = ArrayMapDefaults.emptyHashes;
            this.array = ArrayMapDefaults.emptyArray;
        } else {
            allocate(i);
        }
        this.size = 0;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new SeriaSelectorEvent(this, 2);
        }
        return this.entrySetView;
    }

    @Override
    public final Set keySet() {
        if (this.keySetView == null) {
            this.keySetView = new UrlKeySet(this);
        }
        return this.keySetView;
    }

    @Override
    public final void putAll(Map map) {
        int i = this.size;
        // Capacity is requested for the existing entries plus the incoming ones before inserting.
        // Keys already present are overwritten by put, so the final size can be smaller than that
        // sum.
        ensureCapacity(map.size() + i);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public final boolean retainKeys(Collection collection) {
        int i = this.size;
        // Walks from the end so that removeAt moving later entries down cannot skip an index.
        // Returns true only when at least one entry was removed.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(keyAt(i2))) {
                removeAt(i2);
            }
        }
        return i != this.size;
    }

    // Keys and values are interleaved in array; column 0 selects keys, 1 selects values.
    public final Object[] toArrayColumn(int i, Object[] objArr) {
        int i2 = this.size;
        // A too-short array is replaced by a new one of the same component type, and a longer one
        // gets null after the last element, as Collection.toArray(T[]) requires. Example: size 3
        // and column 1 copy array[1], array[3] and array[5].
        if (objArr.length < i2) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i2);
        }
        for (int i3 = 0; i3 < i2; i3++) {
            objArr[i3] = this.array[(i3 << 1) + i];
        }
        if (objArr.length > i2) {
            objArr[i2] = null;
        }
        return objArr;
    }

    @Override
    public final Collection values() {
        if (this.valuesView == null) {
            this.valuesView = new ArrayMapValues(this);
        }
        return this.valuesView;
    }

    public ArrayMap(ArrayMap arrayMap) {
        if (arrayMap != null) {
            copyFrom(arrayMap);
        }
    }

    public ArrayMap() {}
}
