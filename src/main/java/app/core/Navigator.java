package app.core;

import app.di.RequestFactoryB0;

/**
 * The catalogue's title sources as TitleViewModel takes them (ScreenViewModelFactory case 10 builds
 * them as app.core.CoreHolder, setting second and third): the anime and the manga listings and
 * searches that TitleRequestFactory pages through.
 */
public class Navigator {
    public Object second;
    public Object third;

    public final RequestFactoryB0 getAnimeRepository() {
        return (RequestFactoryB0) second;
    }

    public final RequestFactoryB0 getMangaRepository() {
        return (RequestFactoryB0) third;
    }
}
