package app.chronology2

import app.library.ChapterFetchFlow
import app.library.MangaChapterAmountLookup
import app.library.MangaChapterCounter
import app.library.MangaRepository
import app.library.MangaRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleChronology
import kotlinx.coroutines.flow.flow

/**
 * Resolves page counts for the titles of a chronology list.
 */
class TitleChronologyLoader(
    private val service: MangaRepository,
    val client: MangaRepositoryImpl,
) {

    /**
     * Take the current [TitleChronology] list and return a copy with `totalPages` / `readPages`
     * populated wherever we can resolve them. Items that can't be resolved are kept as they are.
     */
    suspend fun fillPageCounts(
        list: List<TitleChronology>,
        titleKey: String?,
        startTime: Long?,
    ): List<TitleChronology> {
        // One output entry per input item, in the same order, so the returned list always has the
        // input's size.
        val out = ArrayList<TitleChronology>(list.size)
        for (item in list) {
            val url = chapterUrlOf(item, titleKey, startTime)
            if (url == null) { out.add(item); continue }

            // A chapter with no pages, or a negative count, keeps the item unchanged and skips the
            // amount lookup.
            val pages = withContext(Dispatchers.IO) { MangaChapterCounter(client, url)() }
            if (pages <= 0) { out.add(item); continue }

            val amount = withContext(Dispatchers.IO) { MangaChapterAmountLookup(client, url).load() }
            if (amount == null || amount <= 0) { out.add(item); continue }

            // Read pages are capped at the total; for example, 12 counted pages against an amount
            // of 10 gives readPages 10.
            val read = if (pages > amount) amount else pages
            out.add(item.copy(totalEpisodes = amount, watchedEpisodes = read))
        }
        return out
    }

    /**
     * Flow that loads the chapter at [url] from [site].
     */
    fun createPageSource(url: String, site: Site) = flow { ChapterFetchFlow(service, site, url, this) }

    private fun chapterUrlOf(
        item: TitleChronology,
        titleKey: String?,
        startTime: Long?,
    ): String? {
        // The item whose id matches [startTime] uses the given [titleKey] when it isn't blank;
        // every other item uses the non-blank URL of its content state.
        if (startTime != null && startTime == item.id &&
            titleKey != null && !titleKey.isBlank()) return titleKey

        // Items outside the Content state, or with a null or blank URL, get no URL and are kept
        // unchanged.
        val content = item.state as? TitleChronology.State.Content ?: return null
        val url = content.url ?: return null
        return if (url.isBlank()) null else url
    }
}
