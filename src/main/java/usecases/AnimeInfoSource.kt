package usecases

import app.playlist2.AnimeSource

/**
 * The new-episodes screen's use case over the anime repository (TitleScreenDeps' primary for
 * TitleListLoader, which reads its source as the AnimeInfoRepositoryImpl). It stood nowhere;
 * written from that caller.
 */
class AnimeInfoSource(@JvmField val source: AnimeSource)
