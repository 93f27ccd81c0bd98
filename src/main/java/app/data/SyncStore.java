package app.data;

/** The manga repository (MangaRepositoryImpl) under the name the screens' view model factories read it by (AppComponent.syncStore). */
public interface SyncStore {
}
