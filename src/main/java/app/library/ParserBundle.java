package app.library;

import app.playlist2.AnimeSource;
import app.playlist2.MangaSource;

/**
 * Holds one anime and one manga repository; both constructors give the same result and differ only
 * in argument order.
 */
public final class ParserBundle {
   public final AnimeSource listing;
   public final MangaSource parser;

   public ParserBundle(AnimeInfoRepositoryImpl animeRepository, MangaRepositoryImpl mangaRepository) {
      this.listing = animeRepository;
      this.parser = mangaRepository;
   }

   public ParserBundle(MangaRepositoryImpl mangaRepository, AnimeInfoRepositoryImpl animeRepository) {
      this.parser = mangaRepository;
      this.listing = animeRepository;
   }
}
