package app.media

import app.library.AnimeInfoRepositoryImpl
import app.playlist2.AnimeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.TitleInfo
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The title page's new-episode subscriptions (TitleStateFactory's analyticsTracker,
 * LoadTitleFromSourceLambda's sourceRepository, which subscribes through animeSource): loadTitle
 * drops an anime's subscription (a manga has none). It stood nowhere; written from its callers.
 */
class RequestConfig(@JvmField val animeSource: AnimeSource) {
    fun loadTitle(titleInfo: TitleInfo, titleType: TitleType): Flow<Unit> = when (titleType) {
        TitleType.ANIME -> flow {
            (animeSource as AnimeInfoRepositoryImpl).database.newEpisodesSubscriptionDao().delete(titleInfo.url)
            emit(Unit)
        }
        TitleType.MANGA -> emptyFlow()
    }
}
