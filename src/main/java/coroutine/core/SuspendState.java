/*
 * Three coroutine suspension states, plus an EnumEntries list built once from values() and
 * returned as is on each call.
 */
package coroutine.core;

import helpers.EnumEntriesFactory;
import enums.EnumEntries;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
