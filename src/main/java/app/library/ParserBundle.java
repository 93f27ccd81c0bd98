package app.library;

import app.playlist2.AnimeSource;
import app.playlist2.MangaSource;

/**
 * Holds one anime and one manga repository; both constructors give the same result and differ only
 * in argument order. The fields keep the repositories' own types (the profile's stats read their
 * databases; the title page's readers cast to them).
 */
public final class ParserBundle {
   public final AnimeInfoRepositoryImpl listing;
   public final MangaRepositoryImpl parser;

   public ParserBundle(AnimeInfoRepositoryImpl animeRepository, MangaRepositoryImpl mangaRepository) {
      this.listing = animeRepository;
      this.parser = mangaRepository;
   }

   public ParserBundle(MangaRepositoryImpl mangaRepository, AnimeInfoRepositoryImpl animeRepository) {
      this.parser = mangaRepository;
      this.listing = animeRepository;
   }

   /** The repositories under the names that TitleSaveContinuation reads. */
   public final AnimeInfoRepositoryImpl getAnimeRepository() {
      return listing;
   }

   public final MangaRepositoryImpl getMangaRepository() {
      return parser;
   }
}
