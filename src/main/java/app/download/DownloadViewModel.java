package app.download;

import base.BaseViewModel;
import mvi.StoreOwner;
import kotlinx.coroutines.CoroutineStart;

/**
 * DownloadEtaUpdater sets and clears both timing fields together. Both are null until a download
 * state is seen.
 */
public final class DownloadViewModel extends BaseViewModel {
    // Start time and id of the active download, used for the remaining-time estimate.
    public Long downloadStartedAt;
    public Long downloadingId;

    public DownloadViewModel(StoreOwner storeOwner, CoroutineStart start) {
        super(storeOwner, start);
    }
}
