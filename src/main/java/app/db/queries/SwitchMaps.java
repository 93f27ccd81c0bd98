/*
 * Builds two lookup tables that translate the ordinal of a Site or DownloadStatus constant into a
 * small case number, so that code can branch on that number. Each array is sized to its enum's
 * current constant count, and the static block fills both tables once, when the class is first
 * loaded.
 */
package app.db.queries;

import ru.bramemex.aniblast.domain.models.DownloadStatus;
import ru.bramemex.aniblast.domain.models.Site;

public abstract class SwitchMaps {
    /**
     * Slots for the listed Site constants get 1 to 5 in listing order; any other constant keeps
     * the array default of 0.
     */
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$Site = new int[Site.values().length];
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus;

    static {
        // Catching NoSuchFieldError lets loading continue if a named constant is absent at
        // runtime; that constant's entry simply stays 0.
        try {
            $SwitchMap$ru$bramemex$aniblast$domain$models$Site[Site.SHIKIMORI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$bramemex$aniblast$domain$models$Site[Site.ANIME_GO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$bramemex$aniblast$domain$models$Site[Site.MANGA_LIB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$bramemex$aniblast$domain$models$Site[Site.MANGA_POISK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$bramemex$aniblast$domain$models$Site[Site.MANGA_BUFF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // DownloadStatus constants map to 1 to 8 in listing order, with the same zero default for
        // any constant not listed.
        $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus = new int[DownloadStatus.values().length];
        try {
            $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus[DownloadStatus.SEARCH_LINKS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus[DownloadStatus.QUEUED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus[DownloadStatus.DOWNLOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus[DownloadStatus.DONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus[DownloadStatus.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus[DownloadStatus.ERROR_DISK_FULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus[DownloadStatus.CANCELLED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus[DownloadStatus.PENDING_SELECTION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
