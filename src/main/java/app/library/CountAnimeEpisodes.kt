package app.library

/** Count distinct episode numbers stored for the given anime title. */
suspend fun AnimeInfoRepositoryImpl.countAnimeEpisodes(animeUrl: String?): Int =
    database.animeVideoDao().getEpisodeCount(animeUrl)
