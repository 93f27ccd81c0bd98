package usecases

import app.library.AnimeInfoRepositoryImpl
import app.playlist2.AnimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The new-episodes screen's use case over the anime repository (TitleScreenDeps' primary for
 * TitleListLoader, which reads its source as the AnimeInfoRepositoryImpl, and for
 * ActionEffectHandler, which calls it the title repository). It stood nowhere; written from those
 * callers.
 */
class AnimeInfoSource(@JvmField val source: AnimeSource) {
    /** Drops the titles' new-episode subscriptions (anime only: manga has none); one Unit when done. */
    fun dismissTitles(titles: List<AnimeInfo>, type: TitleType): Flow<Unit> = flow {
        if (type == TitleType.ANIME) {
            val subscriptions = (source as AnimeInfoRepositoryImpl).database.newEpisodesSubscriptionDao()
            titles.forEach { subscriptions.delete(it.url) }
        }
        emit(Unit)
    }.flowOn(Dispatchers.IO)
}
