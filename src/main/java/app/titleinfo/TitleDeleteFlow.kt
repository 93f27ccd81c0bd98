package app.titleinfo

import app.core.DependencyHolder
import app.library.AnimeInfoRepositoryImpl
import app.library.MangaRepositoryImpl
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.TitleType
import w7.FlowSink

/**
 * Takes a title off the favourites (StateReducer kind 0's delete; it stood nowhere, written from
 * its caller): the stored info stays, its favourite flag is cleared (the DAOs' removal statements,
 * as app.library.FavoriteRemovals does), and the favourites' query gives the list without it.
 */
class TitleDeleteFlow(
    private val simpleTitleInfo: SimpleTitleInfoItem,
    private val dependencyHolder: DependencyHolder,
    private val titleType: TitleType,
    continuation: Any?,
) : suspend (FlowSink) -> Unit {
    override suspend fun invoke(scope: FlowSink) {
        val repositories = dependencyHolder.primary
        when (titleType) {
            TitleType.ANIME -> (repositories.second as AnimeInfoRepositoryImpl).database.animeInfoDao().deleteAnime(simpleTitleInfo.url)
            TitleType.MANGA -> (repositories.first as MangaRepositoryImpl).database.getMangaDao().deleteManga(simpleTitleInfo.url)
        }
    }
}
