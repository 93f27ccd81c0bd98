/*
 * A read-only list over an array of enum constants that finds elements by ordinal instead of
 * scanning. get checks the index first. contains, indexOf and lastIndexOf look only at the single
 * slot that matches the element's ordinal.
 */
package enums;

import collections.AbstractCollectionList;
import collections.CollectionUtils;
import collections.ListCompanion;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractCollectionList implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArr) {
        this.entries = enumArr;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        // Identity check at the element's own ordinal: for entries [A, B, C], contains(B) looks
        // only at slot 1. A constant from another enum whose ordinal is in range fails the ==
        // check.
        return ((Enum) CollectionUtils.getOrNull(element.ordinal(), this.entries)) == element;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        // Rejects any index outside 0 until length before the array is read.
        ListCompanion.checkElementIndex(i, length);
        return enumArr[i];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        // Returns the ordinal only when that slot holds this exact constant, and -1 otherwise.
        if (((Enum) CollectionUtils.getOrNull(ordinal, this.entries)) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        // Gives the same answer as indexOf, since only the slot at the ordinal is checked.
        return indexOf(element);
    }
}
