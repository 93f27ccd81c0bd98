/*
 * Playback phases of a coub row; CoubItem.bindState maps Loading, Playing and Error onto view
 * visibility.
 */
package app.evnelor.feed;

public enum PlaybackState {
    Idle,
    Loading,
    Playing,
    Error;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
