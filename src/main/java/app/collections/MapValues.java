/*
 * Presents a BackingHashMap's values as a collection that can shrink the map but never add to it.
 * Size, membership and iteration read the shared map, and every removal path calls ensureMutable
 * before changing it.
 */
package app.collections;

import app.markers.MutableCollectionMarker;
import app.media.NullChecks;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValues<V> extends AbstractCollection<V> implements MutableCollectionMarker {
    public MapValues(BackingHashMap<?, V> backing) {
        NullChecks.requireNonNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends V> collection) {
        // The null check comes before the throw, so a null argument meets that check first.
        NullChecks.requireNonNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Clears the whole map, keys included, not only the values.
        this.backing.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.backing.containsValue(obj);
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public Iterator<V> iterator() {
        // Kind 2 walks the backing map's values.
        return new BackingMapIterator(this.backing, 2);
    }

    @Override
    public boolean remove(Object obj) {
        this.backing.ensureMutable();
        int i = this.backing.indexOfValue(obj);
        if (i < 0) {
            return false;
        }
        // Removes the entire entry at that index, so its key leaves the key set as well.
        this.backing.removeAt(i);
        return true;
    }

    @Override
    public boolean removeAll(Collection<? extends Object> collection) {
        NullChecks.requireNonNullParameter(collection, "elements");
        // The check runs once before the inherited loop, even when no value matches.
        this.backing.ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> collection) {
        NullChecks.requireNonNullParameter(collection, "elements");
        this.backing.ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        // Equals the key set's size, since both read the same entryCount.
        return this.backing.entryCount;
    }

    public final BackingHashMap<?, V> backing;
}
