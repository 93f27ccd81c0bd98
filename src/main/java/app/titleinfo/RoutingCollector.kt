/*
 * Converts each value arriving from a flow into the message, state or action that one consumer
 * expects, and emits the result to downstream. The integer mode is fixed at construction, so one
 * instance applies the same branch to every value it receives. Most branches cast and wrap the
 * value. Some filter it, dropping values silently. One rethrows a failure. Any mode without its
 * own branch wraps the value as a list in ContentState. A value of the wrong outer type makes the
 * cast throw, which surfaces in the collecting coroutine.
 */
package app.titleinfo

import app.common.findCurrentChapter
import app.common.parseDate
import app.content.ContentEmpty
import app.content.ContentResult
import app.content.ContentSuccess
import app.content.UnitEvent
import helpers.formatDate
import app.favorites2.AvailableListsLoadedMessage
import app.favorites2.ContentLoadedMessage
import app.favorites2.WatchedAnimeLoadedMessage
import app.list.event.ContentState
import app.list.event.ContentStateBase
import app.list.event.EmptyContentAction
import app.list.event.SuccessContentAction
import app.list.event.TitleListState
import app.list.event.UnitEventAction
import app.list.event.UpdateCalendarState
import app.list.event.UpdateDownloadedTitlesCount
import app.list.event.UpdateDownloadedTitlesState
import app.list.event.UpdateSortBy
import app.list.event.UpdateTitleOfSeasonState
import app.monetization.AdsFingerprint
import app.monetization.PrefetchFingerprint
import newepisodes.SubscriptionRemoved
import app.player.actions.StoriesState
import app.result.LoadFailure
import app.result.LoadResult
import app.result.LoadSuccess
import app.settings.action.UpdateAnimeDownloadsSize
import app.settings.action.UpdateCacheSize
import app.settings.action.UpdateMangaDownloadsSize
import kotlinx.coroutines.flow.FlowCollector
import reader.MangaChapterSaved
import reader.MangaReaderState
import ru.bramemex.aniblast.advertising.models.MonetizationState
import ru.bramemex.aniblast.domain.models.AnimeListQueries
import ru.bramemex.aniblast.domain.models.Sort
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems
import ru.bramemex.aniblast.domain.models.TitleList as UserList
import pelvedex.AnimeVideoEntity as AnimeWatched

/**
 * Общий [FlowCollector]: преобразует полученное значение согласно [mode]
 * и передаёт результат в [downstream].
 */
class RoutingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Holds no state between calls, so the output depends only on mode and the current value;
     * because emit suspends, each call waits until downstream has taken the result.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Generic list casts are unchecked under erasure: only the outer List type is verified
            // here, and a wrong element type fails later, where an element is read.
            0 -> downstream.emit(AvailableListsLoadedMessage(value as List<UserList>))
            1 -> downstream.emit(ContentLoadedMessage(value as List<UserList>))
            2 -> downstream.emit(WatchedAnimeLoadedMessage(value as List<AnimeWatched>))
            // Modes 3 and 6 behave identically: only a ContentSuccess passes, and null or any
            // other value is dropped without emitting.
            3 -> if (value is ContentSuccess<*>) downstream.emit(value)
            4 -> {
                // Snapshots the reader state from its seamless flag, manga url, a copied list of
                // chapter urls, the first chapter's next url and the current page; with no
                // chapters, the next url is null.
                val readerState = value as MangaReaderState
                downstream.emit(
                    PrefetchFingerprint(
                        readerState.isSeamlessReadingEnabled,
                        readerState.mangaInfo?.url,
                        ArrayList(readerState.chapters.map { it.chapter.url }),
                        readerState.chapters.firstOrNull()?.chapter?.nextChapterUrl,
                        readerState.findCurrentChapter()?.chapter?.currentPage,
                    )
                )
            }
            5 -> {
                val readerState = value as MangaReaderState
                // Pairs all chapter urls with the urls of chapters whose adState is set,
                // deduplicated in first-seen order; chapters a (ad), b, a (ad) give [a, b, a] and
                // [a].
                downstream.emit(
                    AdsFingerprint(
                        ArrayList(readerState.chapters.map { it.chapter.url }),
                        readerState.chapters
                            .filter { it.adState != null }
                            .map { it.chapter.url }
                            .distinct(),
                        readerState.isSeamlessReadingEnabled
                    )
                )
            }
            6 -> if (value is ContentSuccess<*>) downstream.emit(value)
            7 -> {
                // The cast only checks that the value is Unit; the value is then discarded and a
                // fixed object is emitted.
                value as Unit
                downstream.emit(MangaChapterSaved.INSTANCE)
            }
            8 -> {
                val monetizationState = value as MonetizationState
                // Forwards only the Content and Error states; every other MonetizationState is
                // dropped.
                if (monetizationState is MonetizationState.Content ||
                    monetizationState is MonetizationState.Error
                ) downstream.emit(value)
            }
            9 -> {
                // Passes success and empty results and drops the rest, for example UnitEvent.
                val contentResult = value as ContentResult
                if (contentResult is ContentSuccess<*> ||
                    contentResult is ContentEmpty<*>
                ) downstream.emit(value)
            }
            10 -> {
                // A LoadFailure rethrows its stored exception out of emit instead of emitting, so
                // the collector sees the error; a success emits its data, even when that data is
                // null.
                val data = when (val result = value as LoadResult<*>) {
                    is LoadSuccess<*> -> result.data
                    is LoadFailure -> throw result.e
                }
                downstream.emit(data)
            }
            // Wraps any value, null included, without checking its type.
            11 -> downstream.emit(LoadSuccess(value))
            12 -> {
                value as Unit
                downstream.emit(SubscriptionRemoved.INSTANCE)
            }
            // Mode 13 turns a null size into 0, while mode 15 emits the same message but throws on
            // null because its cast is non-null.
            13 -> downstream.emit(UpdateCacheSize(value as Long? ?: 0L))
            14 -> downstream.emit(UpdateAnimeDownloadsSize(value as Long))
            15 -> downstream.emit(UpdateCacheSize(value as Long))
            // A null value is skipped; a non-null Long is emitted unwrapped.
            16 -> (value as Long?)?.let { downstream.emit(it) }
            17 -> downstream.emit(UpdateMangaDownloadsSize(value as Long))
            18 -> downstream.emit((value as StoriesState).viewState)
            19 -> {
                val state = value as TitleListState
                // Emits queries only when site, sortBy and filters are all non-null, otherwise the
                // state is dropped; a null querySearch becomes an empty string.
                state.site?.let { site ->
                    state.sortBy?.let { sort ->
                        state.filters?.let { filters ->
                            AnimeListQueries(
                                site = site,
                                querySearch = state.querySearch.orEmpty(),
                                sortBy = sort,
                                filters = filters,
                            ).let { downstream.emit(it) }
                        }
                    }
                }
            }
            20 -> downstream.emit(UpdateSortBy(value as Sort))
            21 -> downstream.emit(
                ContentState(
                    (value as List<AnimeCalendarItem>)
                        .groupBy {
                            // Items whose parsed release dates format to the same text share one
                            // group; groupBy keeps groups in order of first appearance and items
                            // in their original order.
                            formatDate(date = it.dateOfRelease.parseDate())
                        }
                        .map { (date, items) ->
                            GroupedCalendarItems(date, items)
                        }
                )
            )
            22 -> downstream.emit(
                UpdateCalendarState(
                    value as ContentStateBase
                )
            )
            // Modes 23 and 25 match the else branch: the list is wrapped unchanged.
            23 -> downstream.emit(ContentState((value as List<*>)))
            24 -> downstream.emit(
                UpdateTitleOfSeasonState(
                    value as ContentStateBase,
                )
            )
            25 -> downstream.emit(ContentState((value as List<*>)))
            26 -> downstream.emit(
                UpdateDownloadedTitlesState(
                    value as ContentStateBase
                )
            )
            27 -> downstream.emit(UpdateDownloadedTitlesCount(value as Int))
            // Only the kind of result matters here; its payload is discarded and one of three
            // fixed actions is emitted.
            28 -> downstream.emit(
                when (value as ContentResult) {
                    is UnitEvent -> UnitEventAction
                    is ContentEmpty<*> -> EmptyContentAction
                    is ContentSuccess<*> -> SuccessContentAction
                }
            )
            else -> downstream.emit(ContentState((value as List<*>)))
        }
    }
}
