/*
 * Header placement modes for the pull-to-refresh layout; RefreshAnimation moves the header itself
 * only in FLOAT mode.
 */
package app.animation2;

import enumutil.EnumEntriesFactory;

import enums.EnumEntryList;

public enum HeaderMode {
    NORMAL,
    PINNED,
    FLOAT;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
