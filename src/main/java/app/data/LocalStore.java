package app.data;

/** The anime repository (AnimeInfoRepositoryImpl) under the name the screens' view model factories read it by (AppComponent.localStore). */
public interface LocalStore {
}
