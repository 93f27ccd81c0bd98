package app.core;

import app.di.RequestFactoryB0;

/**
 * The catalogue's title sources as TitleViewModel takes them (ScreenViewModelFactory case 10): the
 * anime and the manga listings and searches that TitleRequestFactory pages through.
 */
public final class Navigator {
    public final RequestFactoryB0 animeRepository;
    public final RequestFactoryB0 mangaRepository;

    public Navigator(RequestFactoryB0 animeRepository, RequestFactoryB0 mangaRepository) {
        this.animeRepository = animeRepository;
        this.mangaRepository = mangaRepository;
    }
}
