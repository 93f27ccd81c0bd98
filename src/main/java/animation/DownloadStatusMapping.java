/*
 * Builds, once at class load, a table from each DownloadStatus ordinal to a fixed case number 1–7,
 * so switches over the status can branch on stable numbers.
 */
package animation;

import ru.bramemex.aniblast.domain.models.DownloadStatus;

public abstract class DownloadStatusMapping {
    // Maps DownloadStatus ordinals to switch case numbers
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus;

    static {
        // Sized by the enum's constant count at run time, so any ordinal not assigned below stays
        // 0 and matches no case.
        int[] map = new int[DownloadStatus.values().length];
        // Each store has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its slot at 0 while the others still fill.
        try {
            map[DownloadStatus.SEARCH_LINKS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.QUEUED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.DOWNLOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.DONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.ERROR_DISK_FULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStatus.PENDING_SELECTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The array is published only after every slot is written.
        $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus = map;
    }

    /** The same map under the name EpisodeItem reads it by. */
    public static final int[] statusIndex = $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus;
}
