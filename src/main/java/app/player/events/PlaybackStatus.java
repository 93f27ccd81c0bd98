package app.player.events;

import collections.EnumEntryList;
import helpers.EnumSupport;

public enum PlaybackStatus {
    LOADING,
    LOADED,
    ENDED;

    /**
     * Built once from values() and shared by every getEntries() call.
     */
    private static final EnumEntryList $ENTRIES = EnumSupport.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
