/*
 * Three loading phases, in declaration order LOADING, LOADED and ERROR. They are also exposed as
 * an immutable entries list.
 */
package app.ui.action;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState {
    LOADING,
    LOADED,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
