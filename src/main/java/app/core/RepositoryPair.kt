package app.core

import app.library.AnimeInfoRepositoryImpl
import app.library.MangaRepositoryImpl
import app.mapper.DomainMappersKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.bramemex.aniblast.domain.models.AnimeVideo
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The manga and anime repositories as the favourites read them (the screen factory's
 * RepositoryPair, TaggedHolder2's kind 28: its getFavoriteTitlesFlow and getFavoriteAnimeFlow,
 * moved out of that hub onto the DAOs' own queries).
 */
class RepositoryPair(val first: MangaRepositoryImpl, val second: AnimeInfoRepositoryImpl) {

    /** The favourites of a type, the latest added first. */
    fun getFavoriteTitlesFlow(titleType: TitleType): Flow<List<SimpleTitleInfoItem>> = when (titleType) {
        TitleType.ANIME -> second.database.animeInfoDao().getFavorites().map { it.map(DomainMappersKt::toSimpleTitleInfoFromEntity) }
        TitleType.MANGA -> first.database.getMangaDao().getFavorites().map { it.map(DomainMappersKt::toSimpleTitleInfoFromMangaEntity) }
    }.flowOn(Dispatchers.IO)

    /** The last watched episode of each favourite anime; MANGA has no query here and returns the empty flow. */
    fun getFavoriteAnimeFlow(titleType: TitleType): Flow<List<AnimeVideo>> = when (titleType) {
        TitleType.ANIME -> second.database.animeVideoDao().observeFavoriteVideos().map { it.map(DomainMappersKt::toAnimeVideo) }.flowOn(Dispatchers.IO)
        TitleType.MANGA -> emptyFlow()
    }
}
