/*
 * Iterator over an ArrayMap that is also the Map.Entry it returns. next advances index and returns
 * this same object, so a returned entry reflects whichever position the iterator is on now. next
 * sets valid and remove clears it, and every entry method throws IllegalStateException while it is
 * false. remaining holds the last index next may reach, and remove lowers both index and remaining
 * so the entry that moves into the removed slot is visited next.
 */
package arraymap;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ArrayMapEntry implements Iterator, Map.Entry {
    public boolean valid;
    public final ArrayMap map;
    public int remaining;
    public int index;

    public ArrayMapEntry(ArrayMap arrayMap) {
        this.map = arrayMap;
        // For an empty map this is -1, so hasNext is false from the start.
        this.remaining = arrayMap.size - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!this.valid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        int i = this.index;
        ArrayMap arrayMap = this.map;
        Object keyAt = arrayMap.keyAt(i);
        // Null-safe comparison of the key and then the value, matching the Map.Entry equals
        // contract.
        if (key == keyAt || key != null && key.equals(keyAt)) {
            Object value = entry.getValue();
            Object valueAt = arrayMap.valueAt(this.index);
            if (value == valueAt || value != null && value.equals(valueAt)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        if (!this.valid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.keyAt(this.index);
    }

    @Override
    public final Object getValue() {
        if (!this.valid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.valueAt(this.index);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.remaining;
    }

    @Override
    public final int hashCode() {
        if (!this.valid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        int i = this.index;
        ArrayMap arrayMap = this.map;
        Object keyAt = arrayMap.keyAt(i);
        Object valueAt = arrayMap.valueAt(this.index);
        int i2 = 0;
        int hashCode = keyAt == null ? 0 : keyAt.hashCode();
        if (valueAt != null) {
            i2 = valueAt.hashCode();
        }
        // XOR of the key and value hashes with null counted as 0, as Map.Entry.hashCode specifies;
        // for example, a null key with a value hash of 5 gives 5.
        return i2 ^ hashCode;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.index++;
        this.valid = true;
        return this;
    }

    @Override
    public final void remove() {
        if (!this.valid) {
            throw new IllegalStateException();
        }
        // Lowering index makes the following next return the same position, which now holds the
        // element after the removed one. Clearing valid makes a second remove without next throw.
        this.map.removeAt(this.index);
        this.index--;
        this.remaining--;
        this.valid = false;
    }

    @Override
    public final Object setValue(Object obj) {
        if (!this.valid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        // Writes through to the backing map at the current index.
        return this.map.setValueAt(this.index, obj);
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
