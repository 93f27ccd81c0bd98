/*
 * Four result constants; getEntries returns an EnumEntries built once from values() when the enum
 * class loads.
 */
package app.select;


import kotlin.enums.EnumEntries;

public enum SelectResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
