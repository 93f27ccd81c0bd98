package app.player.events;

import collections.EnumEntryList;
import helpers.EnumSupport;

public enum LoadStatus {
    LOADING,
    LOADED,
    ERROR;

    /**
     * Built once from values() and shared by every getEntries() call.
     */
    private static final EnumEntryList $ENTRIES = EnumSupport.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
