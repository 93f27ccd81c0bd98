package collections;

import kotlin.collections.AbstractList;

/** Kotlin's AbstractList index check under the name enums.EnumEntriesList calls it by. */
public final class ListCompanion {
    private ListCompanion() {
    }

    public static void checkElementIndex(int index, int size) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }
}
