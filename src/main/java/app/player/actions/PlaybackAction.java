/*
 * Two-constant choice between PAUSE and PLAY; getEntries returns an entries list built once from
 * values() at class load.
 */
package app.player.actions;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PlaybackAction {
    PAUSE,
    PLAY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumEntries getEntries() {
        return $ENTRIES;
    }
}
