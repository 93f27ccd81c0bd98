/*
 * Declares four watch states and builds their EnumEntries once, in the static initializer, so
 * getEntries hands back the same object each time.
 */
package model.watch;

import common.Dispatchers;

import enums.EnumEntries;

public enum WatchStatus {
    ALL,
    WATCHING,
    PLANNED,
    WATCHED;

    private static final EnumEntries entries;

    static {
        WatchStatus[] statuses = values();
        entries = Dispatchers.enumEntries(statuses);
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
