package app.downloads;

import app.data.LocalStore;
import app.data.SyncStore;
import app.download.DownloadDispatcher;
import app.library.AnimeInfoRepositoryImpl;
import app.library.MangaRepositoryImpl;
import app.storage.DownloadStorage;
import app.titles5.DownloadRepositoryImpl;

/**
 * The downloaded list's reducer (actions.ActionReducer) under the name and parameter types
 * app.ui.screens.ScreenViewModelFactory case 3 builds it by: its storage is the download dispatcher,
 * its local and sync stores the anime and the manga info repositories (AppComponent.localStore,
 * syncStore). Adds nothing.
 */
public final class ActionReducer extends actions.ActionReducer {
    public ActionReducer(DownloadRepositoryImpl repository, DownloadStorage storage, LocalStore localStore, SyncStore syncStore) {
        super(repository, (DownloadDispatcher) storage, (AnimeInfoRepositoryImpl) localStore, (MangaRepositoryImpl) syncStore);
    }
}
