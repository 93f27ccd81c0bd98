/*
 * Set view over an ArrayMap's keys that delegates to the map, so removing a key removes its whole
 * entry. add and addAll throw because a key cannot be added without a value. equals uses equal
 * size plus containsAll, and hashCode is the sum of the key hashes with null counted as 0,
 * following the Set contract. Iteration uses a MapIterator over column 0.
 */
package arraymap;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class UrlKeySet implements Set {
    public final ArrayMap map;

    public UrlKeySet(ArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        ArrayMap arrayMap = (ArrayMap) this.map;
        arrayMap.getClass();
        for (Object obj : collection) {
            if (!arrayMap.containsKey(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // The size check runs first so containsAll is skipped for sets that cannot match.
                // A NullPointerException or ClassCastException thrown during the comparison gives
                // false.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ArrayMap arrayMap = (ArrayMap) this.map;
        int i = arrayMap.size;
        int i2 = 0;
        // The sum does not depend on index order; for example, keys with hashes 3 and 4 plus a
        // null key give 7.
        for (int i3 = i - 1; i3 >= 0; i3--) {
            Object keyAt = arrayMap.keyAt(i3);
            i2 += keyAt == null ? 0 : keyAt.hashCode();
        }
        return i2;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapIterator((ArrayMap) this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMap arrayMap = (ArrayMap) this.map;
        int indexOfKey = arrayMap.indexOfKey(obj);
        if (indexOfKey < 0) {
            return false;
        }
        arrayMap.removeAt(indexOfKey);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ArrayMap arrayMap = (ArrayMap) this.map;
        int i = arrayMap.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Each element is passed to map.remove, and keys not in the map are ignored. The
            // result is whether the size changed at all.
            arrayMap.remove(it.next());
        }
        return i != arrayMap.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Delegates to retainKeys, which removes from the end so the remaining indices stay valid.
        return ((ArrayMap) this.map).retainKeys(collection);
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Column 0 selects the key slots.
        return ((ArrayMap) this.map).toArrayColumn(0, objArr);
    }

    @Override
    public final Object[] toArray() {
        ArrayMap arrayMap = (ArrayMap) this.map;
        int i = arrayMap.size;
        // Always exactly size long, with keys in index order.
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        return objArr;
    }
}
