package app.player2

import app.library.AnimeInfoRepositoryImpl
import app.library.SaveVideoSelection
import app.library.TitleVideoSelectionLoader
import app.titles5.SiteResolver
import ru.bramemex.aniblast.domain.models.TitleVideoSelection

/**
 * The player's video query (ActivityModule.createPlayerUseCase; PlayerSetup.videoQuery and the
 * episode list loader's api): the titles' saved videos in source and the dubber and quality last
 * chosen for each title. R8 merged it with other classes into app.db.queries.PlayerVideoQuery.
 */
class PlayerVideoQuery(
    @JvmField val source: AnimeInfoRepositoryImpl,
    @JvmField val siteResolver: SiteResolver,
) {
    /** The dubber and quality last chosen for the title, or null when none was saved. */
    suspend fun findSelection(animeUrl: String?): TitleVideoSelection? =
        TitleVideoSelectionLoader(source, animeUrl).load()

    suspend fun save(selection: TitleVideoSelection) {
        SaveVideoSelection(source, selection)
    }
}
