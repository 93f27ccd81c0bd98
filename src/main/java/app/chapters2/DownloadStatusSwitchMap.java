/*
 * Builds, once in a static initializer, an array indexed by DownloadStatus ordinal whose entries
 * are the case numbers 1 to 8 that bindStatus switches on. Each store sits in its own try, so a
 * constant absent at runtime raises NoSuchFieldError and skips just that entry. Skipped entries
 * and any unlisted constants stay 0.
 */
package app.chapters2;

import ru.bramemex.aniblast.domain.models.DownloadStatus;

// Maps each download status to the case number used in ChapterViewHolder.bindStatus
public abstract class DownloadStatusSwitchMap {
    public static final int[] $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus;

    static {
        // Sized by the current constant count, so every ordinal indexes within range.
        int[] mapping = new int[DownloadStatus.values().length];
        try {
            mapping[DownloadStatus.SEARCH_LINKS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DownloadStatus.QUEUED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DownloadStatus.DOWNLOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DownloadStatus.DONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DownloadStatus.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DownloadStatus.ERROR_DISK_FULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DownloadStatus.CANCELLED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DownloadStatus.PENDING_SELECTION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus = mapping;
    }
}
