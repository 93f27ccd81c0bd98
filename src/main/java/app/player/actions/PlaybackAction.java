package app.player.actions;

import app.util.coroutines.EnumEntriesFactory;
import app.util.enums.EnumEntryList;

/**
 * Animation that stays pending in StoriesState.pendingAnimation until cleared.
 */
public enum PlaybackAction {
    PAUSE,
    PLAY;

    /**
     * Built once from values(), so getEntries never copies the array.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static final EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
