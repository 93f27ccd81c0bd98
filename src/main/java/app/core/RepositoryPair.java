package app.core;

import app.library.AnimeInfoRepositoryImpl;
import app.library.MangaRepositoryImpl;

/**
 * TaggedHolder2 kind 28, the favourites' repositories, under the name the favourites' screen factory
 * builds it by (new RepositoryPair(mangaRepository, animeRepository)): its getFavoriteTitlesFlow,
 * getFavoriteAnimeFlow and createTitleFlow.
 */
public final class RepositoryPair extends TaggedHolder2 {
    public RepositoryPair(MangaRepositoryImpl mangaRepository, AnimeInfoRepositoryImpl animeRepository) {
        super(mangaRepository, animeRepository);
    }
}
