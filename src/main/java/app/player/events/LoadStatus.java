/*
 * Three loading outcomes; getEntries returns one EnumEntries list, built from values() when the
 * class initializes and cached from then on.
 */
package app.player.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadStatus {
    LOADING,
    LOADED,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
