package model.watch;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Ordinals follow declaration order; switch case numbers are assigned by name, not ordinal.
 */
public enum WatchStatus {
    ALL,
    WATCHING,
    PLANNED,
    WATCHED;

    private static final EnumEntries entries;

    static {
        WatchStatus[] statuses = values();
        entries = EnumEntriesKt.enumEntries(statuses);
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
