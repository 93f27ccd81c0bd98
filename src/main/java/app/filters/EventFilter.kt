package app.filters

import app.core.TaggedHolder2
import app.library.SourceParserRouter
import app.mapper.DomainMappersKt
import app.titles5.SiteResolver
import ru.bramemex.aniblast.domain.models.Filter
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.parsed.FilterDto

/**
 * The catalogue filters' repository (ProviderFactory cases 61 and 62 build one for each of the anime
 * and manga filter use cases, app.titles5.TitleFilterState reads it): the current sites, and the
 * anime and manga parsers' routers with their sorts and filters. It stood nowhere; written from its
 * callers.
 */
class EventFilter(
    @JvmField val infoCache: SiteResolver,
    @JvmField val animeFilterSource: TaggedHolder2,
    @JvmField val mangaFilterSource: SourceParserRouter,
) {
    /** The current site's filters as its parser gives them (anime: loadHome, manga: loadFeatured). */
    suspend fun getFilters(titleType: TitleType): List<Filter> {
        val filters = when (titleType) {
            TitleType.ANIME -> animeFilterSource.loadHome(infoCache.animeSite)
            TitleType.MANGA -> mangaFilterSource.loadFeatured(infoCache.mangaSite)
        } as List<*>
        return filters.map { DomainMappersKt.toFilter(it as FilterDto) }
    }
}
