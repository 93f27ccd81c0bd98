package app.titles5

import app.core.TaggedHolder2
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto

/**
 * Finds a title on [site] by its [names] (the calendar details' lookup, CalendarItemResolver):
 * searches the site by the alternative title, or the title when there is none, and again by the
 * title when nothing matched; emits the first result whose names are similar, or null. It stood
 * nowhere; written from its caller.
 */
class TitleFetcher(
    private val type: TitleType,
    private val search: TaggedHolder2,
    private val site: Site,
    private val names: Names,
) : suspend (FlowCollector<SimpleTitleInfoDto?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SimpleTitleInfoDto?>) {
        val parser = search.findParserFor(site)
        val title = TitleMatcher.normalize(names.title).orEmpty()
        val alternativeTitle = TitleMatcher.normalize(names.alternativeTitle)
        var match = TitleMatcher.findMatchingTitle(title, alternativeTitle, parser.search(site, alternativeTitle ?: title, 1) as List<*>)
        if (match == null && alternativeTitle != null) {
            match = TitleMatcher.findMatchingTitle(title, alternativeTitle, parser.search(site, title, 1) as List<*>)
        }
        collector.emit(match)
    }
}
