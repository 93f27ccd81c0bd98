/*
 * The four phases of a load: idle, loading, success and error. getEntries returns the cached
 * constants in declaration order.
 */
package app.titles5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR;

    private static final EnumEntries<LoadState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoadState> getEntries() {
        return ENTRIES;
    }
}
