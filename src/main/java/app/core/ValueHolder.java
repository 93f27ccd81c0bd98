package app.core;

import app.data.LocalStore;
import app.data.SyncStore;
import app.library.AnimeInfoRepositoryImpl;
import app.library.MangaRepositoryImpl;

/**
 * TaggedHolder2 kind 28, the favourites' repositories (as app.core.RepositoryPair), under the name
 * ScreenViewModelFactory case 4 builds it by (new ValueHolder(syncStore, localStore)).
 */
public final class ValueHolder extends TaggedHolder2 {
    public ValueHolder(SyncStore syncStore, LocalStore localStore) {
        super((MangaRepositoryImpl) syncStore, (AnimeInfoRepositoryImpl) localStore);
    }
}
