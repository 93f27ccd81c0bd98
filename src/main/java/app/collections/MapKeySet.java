/*
 * Presents the keys of a BackingHashMap as a set and holds no storage of its own. Size,
 * membership, clearing, iteration and removal all read or change the shared map directly. Bulk
 * changes first call ensureMutable on the map and then hand off to BaseSet. Single removals look
 * up the key's index and remove that entry.
 */
package app.collections;

import app.collectionsbase.BaseSet;

import app.media.NullChecks;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet<E> extends BaseSet<E> implements Serializable {
    public MapKeySet(BackingHashMap<E, ?> backing) {
        NullChecks.requireNonNullParameter(backing, "backing");
        this.backing = backing;
    }

    public static final MapKeySet EMPTY = new MapKeySet(BackingHashMap.EMPTY);

    @Override
    public final int getSize() { return this.backing.entryCount; }

    @Override
    public boolean add(Object obj) {
        // The element counts as added only when addKey returns zero or more.
        return this.backing.addKey((E)obj) >= 0;
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        NullChecks.requireNonNullParameter(collection, "elements");
        // Runs before any element is handed over, even when the collection is empty.
        this.backing.ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    public boolean isEmpty() { return this.backing.isEmpty(); }

    @Override
    public Iterator<E> iterator() {
        // Kind 1 walks the backing map's keys.
        return new BackingMapIterator(this.backing, 1);
    }

    @Override
    public boolean remove(Object obj) {
        this.backing.ensureMutable();
        // A negative index means the key is absent, and nothing is removed.
        int g = this.backing.indexOfKey(obj);
        if (g >= 0) {
            this.backing.removeAt(g);
            return g >= 0;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection<? extends Object> collection) {
        NullChecks.requireNonNullParameter(collection, "elements");
        this.backing.ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> collection) {
        NullChecks.requireNonNullParameter(collection, "elements");
        this.backing.ensureMutable();
        return super.retainAll(collection);
    }

    /**
     * Changes made here show in the map and in other views over it.
     */
    public final BackingHashMap<E, ?> backing;

    public MapKeySet() {
        this(new BackingHashMap<>());
    }
}
