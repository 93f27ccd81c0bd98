/*
 * Converts values from upstream flows into maps, flags, counts, URLs and download summaries, then
 * emits each result to the wrapped collector. Each instance applies one conversion, chosen by the
 * integer it is built with, to every value it receives. Some conversions read file sizes or check
 * paths on disk while emitting. One branch treats each value as a flow and forwards all of its
 * items, which flattens a flow of flows. Every branch casts its input unchecked, so the index must
 * match the upstream value type or emit throws ClassCastException.
 */
package app.state

import app.blast2.StatsLoadedEvent
import app.mapper.DomainMappersKt.toSimpleTitleInfoFromEntity
import app.mapper.DomainMappersKt.toSimpleTitleInfoFromMangaEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.bramemex.aniblast.domain.models.stats.ProfileStats

/**
 * Collector that maps each incoming value according to [caseIndex] and forwards the result to [downstream].
 */
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Collects the given flow to completion and emits each of its values to downstream in order.
     * The calling emit does not return until the inner flow finishes, so the next outer value
     * waits until then.
     */
    suspend fun collectFrom(flow: Flow<Any?>) {
        downstream.emitAll(flow)
    }

    /**
     * Picks the conversion from caseIndex on every call, and the index never changes, so all
     * values from one upstream take the same branch. A value of the wrong type fails at its cast,
     * and any exception from downstream.emit propagates out unchanged.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Cases 0, 1 and 3 are androidx insides: DataStore's read results (StateResult, Failure, Terminated,
            // Success, Uninitialized: its engine, not in the build) and Paging's internal PagingData
            // plumbing (LoadStatesHolder, MainItems, LoadedState); the app's own flows use the libraries:
/*
            // Failure and Terminated rethrow their stored exception, which ends collection. Only
            // Success reaches downstream.
            0 -> when (val it = value as StateResult) {
                is Failure -> throw it.exception
                is Terminated -> throw it.exception
                is Success -> downstream.emit(it.value)
                is Uninitialized -> throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                )
            }
            1 -> {
                val holder = value as app.paging.LoadStatesHolder
                downstream.emit(
                    app.paging.MainItems(
                        holder.snapshot.events
                            .onStart { holder.onStart() }
                            .onCompletion { holder.onComplete() },
                        holder.items.uiReceiver,
                        holder.items.hintReceiver,
                        { holder.snapshot.cachedEvent() },
                    ),
                )
            }
*/
            // A pair whose second value is null emits nothing.
            2 -> (value as Pair<*, *>).second
                ?.let { downstream.emit(it) }
/* case 3 (Paging's LoadedState, above)
            // Values that are not LoadedState are silently dropped.
            3 -> if (value is app.paging.LoadedState) {
                downstream.emit(value)
            }
*/
            4 -> collectFrom(value as Flow<Any?>)
            // Drops null values and passes everything else through unchanged, so this branch never
            // emits null.
            5 -> value.takeIf { it != null }
                ?.let { downstream.emit(it) }
            // Wraps each loaded ProfileStats in a StatsLoadedEvent. A null value fails the
            // non-null cast.
            6 -> downstream.emit(StatsLoadedEvent(value as ProfileStats))
            // Forwards only the viewState of each calendar details state. A null value fails the
            // cast.
            7 -> downstream.emit((value as app.calendar.CalendarDetailsState).viewState)
            // A missing entity and a missing episode both emit null; neither is dropped.
            8 -> downstream.emit((value as pelvedex.AnimeVideoEntity?)?.episode?.episodeNumber)
            // Builds a url-to-count map. When two rows share a url the later one wins, so
            // [(a,1),(a,3)] gives {a=3}.
            9 -> downstream.emit((value as List<pelvedex.WatchedTitleCount>).associate { it.url to it.count })
            // Emits true only for a non-null entity flagged as favorite; a null entity gives
            // false.
            10 -> downstream.emit((value as pelvedex.AnimeInfoEntity?)?.isFavorite == true)
            // Emits whether the lookup found a row at all, whatever its contents.
            11 -> downstream.emit((value as pelvedex.NewEpisodesAnimeInfoEntity?) != null)
            // Maps episode number to progress. For a repeated episode number, the last row's
            // progress is kept.
            12 -> downstream.emit((value as List<pelvedex.DownloadedEpisodeEntity>).associate { it.episodeNumber to it.progress })
            13 -> downstream.emit((value as List<pelvedex.ChapterProgressTuple>).associate { it.chapterUrl to it.progress })
            // Statuses other than DONE are kept without any disk check. toMap keeps the last
            // status when a chapter URL repeats.
            14 -> downstream.emit(
                (value as List<pelvedex.ChapterStatusTuple>).mapNotNull { entry ->
                    if (entry.status == ru.bramemex.aniblast.domain.models.DownloadStatus.DONE) {
                        // Finished chapters are kept only while their pages are still on disk
                        (entry.localPagesDir.isNotEmpty() && java.io.File(entry.localPagesDir).exists()).takeIf { it }?.let {
                            Pair(entry.chapterUrl, entry.status)
                        }
                    } else {
                        Pair(entry.chapterUrl, entry.status)
                    }
                }.toMap(),
            )
            // Sums up episode downloads as one queue state. If a DOWNLOADING row exists, the first
            // one in list order is shown. Otherwise the first QUEUED or SEARCH_LINKS row is shown
            // as the next item. With neither, null is emitted.
            15 -> {
                val inProgress = (value as List<pelvedex.DownloadedEpisodeEntity>)
                    .filter { it.status == ru.bramemex.aniblast.domain.models.DownloadStatus.DOWNLOADING }
                // Counts both QUEUED and SEARCH_LINKS as waiting. The cast above already
                // smart-casts value to the list type, so no second cast is needed.
                val queued = value.count { it.status == ru.bramemex.aniblast.domain.models.DownloadStatus.QUEUED || it.status == ru.bramemex.aniblast.domain.models.DownloadStatus.SEARCH_LINKS }
                val firstDownloading = inProgress.firstOrNull()
                downstream.emit(
                    if (firstDownloading != null) {
                        // Here queuedCount includes every waiting row, because the item shown is a
                        // download already in progress.
                        ru.bramemex.aniblast.domain.models.DownloadQueueState(
                            downloadingId = firstDownloading.entityId,
                            downloadingNumber = firstDownloading.episodeNumber.toString(),
                            downloadingProgress = firstDownloading.progress,
                            downloadingCount = inProgress.size,
                            queuedCount = queued,
                            downloadedPages = null,
                            totalPages = null,
                        )
                    } else if (queued > 0) {
                        // Cannot throw NoSuchElementException, because queued > 0 guarantees a
                        // matching row.
                        val firstQ = value.first { it.status == ru.bramemex.aniblast.domain.models.DownloadStatus.QUEUED || it.status == ru.bramemex.aniblast.domain.models.DownloadStatus.SEARCH_LINKS }
                        // The waiting row shown here is taken out of queuedCount. Rows [QUEUED,
                        // SEARCH_LINKS, DONE] give the first row with progress 0 and queuedCount
                        // 1.
                        ru.bramemex.aniblast.domain.models.DownloadQueueState(
                            downloadingId = firstQ.entityId,
                            downloadingNumber = firstQ.episodeNumber.toString(),
                            downloadingProgress = 0,
                            downloadingCount = 0,
                            queuedCount = queued - 1,
                            downloadedPages = null,
                            totalPages = null,
                        )
                    } else {
                        // When nothing is active or waiting, null is emitted, not an empty state.
                        null
                    }
                )
            }
            // Maps each DONE chapter that has a pages directory to the total bytes of regular
            // files under it. walk also enters subdirectories, and directory entries add 0.
            16 -> downstream.emit(
                (value as List<pelvedex.ChapterStatusTuple>)
                    .filter {
                        // Rows with an empty directory path are filtered out before any File is
                        // built.
                        it.status == ru.bramemex.aniblast.domain.models.DownloadStatus.DONE &&
                            it.localPagesDir.isNotEmpty()
                    }
                    .associate { entry ->
                        val dir = java.io.File(entry.localPagesDir)
                        // Sizes are read from disk when the list arrives, so they reflect the
                        // files at that moment.
                        entry.chapterUrl to dir.walk().sumOf { f -> if (f.isFile) f.length() else 0L }
                    },
            )
            // Maps episode number to the byte size of each finished episode's file.
            17 -> downstream.emit(
                (value as List<pelvedex.DownloadedEpisodeEntity>)
                    .filter {
                        it.status == ru.bramemex.aniblast.domain.models.DownloadStatus.DONE &&
                            it.localFilePath.isNotEmpty()
                    }
                    .associate { entry ->
                        val file = java.io.File(entry.localFilePath)
                        // A path that is missing or names a directory yields 0 instead of being
                        // left out. A repeated episode number keeps the last size.
                        entry.episodeNumber to (if (file.isFile) file.length() else 0L)
                    },
            )
            // Chapter version of the episode queue summary, with page counts added when the
            // chapter's total page count is positive.
            18 -> {
                val inProgress = (value as List<pelvedex.DownloadedChapterEntity>)
                    .filter { it.status == ru.bramemex.aniblast.domain.models.DownloadStatus.DOWNLOADING }
                val queued = value.count { it.status == ru.bramemex.aniblast.domain.models.DownloadStatus.QUEUED || it.status == ru.bramemex.aniblast.domain.models.DownloadStatus.SEARCH_LINKS }
                val firstDownloading = inProgress.firstOrNull()
                downstream.emit(
                    if (firstDownloading != null) {
                        val total = firstDownloading.totalPages
                        val pageProgress =
                            if (total > 0) firstDownloading.progress * total / 100 else null
                        // downloadingProgress is the stored progress times ten, and a chapter
                        // without a number shows as an empty string.
                        ru.bramemex.aniblast.domain.models.DownloadQueueState(
                            downloadingId = firstDownloading.entityId,
                            downloadingNumber = firstDownloading.chapterNumber ?: "",
                            downloadingProgress = firstDownloading.progress * 10,
                            downloadingCount = inProgress.size,
                            queuedCount = queued,
                            downloadedPages = pageProgress,
                            totalPages = if (total > 0) total else null,
                        )
                    } else if (queued > 0) {
                        // Cannot throw NoSuchElementException, for the same reason as in the
                        // episode branch. The waiting chapter reports 0 downloaded pages, and its
                        // total only when positive.
                        val firstQ = value.first { it.status == ru.bramemex.aniblast.domain.models.DownloadStatus.QUEUED || it.status == ru.bramemex.aniblast.domain.models.DownloadStatus.SEARCH_LINKS }
                        ru.bramemex.aniblast.domain.models.DownloadQueueState(
                            downloadingId = firstQ.entityId,
                            downloadingNumber = firstQ.chapterNumber ?: "",
                            downloadingProgress = 0,
                            downloadingCount = 0,
                            queuedCount = queued - 1,
                            downloadedPages = 0,
                            totalPages = if (firstQ.totalPages > 0) firstQ.totalPages else null,
                        )
                    } else {
                        null
                    }
                )
            }
            // Groups episode rows by title URL, keeping groups in the order each URL first
            // appears, and builds one download summary per title.
            19 -> {
                val rows = value as List<pelvedex.DownloadedEpisodeEntity>
                downstream.emit(
                    rows.groupBy { it.animeUrl }.map { (url, eps) ->
                        val first = eps.first()
                        // DOWNLOADING and all waiting statuses go into the same downloading list,
                        // while errors and cancellations share the error list.
                        val dl = mutableListOf<Int>()
                        val qd = mutableListOf<Int>()
                        val err = mutableListOf<Int>()
                        eps.forEach { ep ->
                            when (ep.status) {
                                ru.bramemex.aniblast.domain.models.DownloadStatus.DONE ->
                                    dl.add(ep.episodeNumber)
                                ru.bramemex.aniblast.domain.models.DownloadStatus.DOWNLOADING ->
                                    qd.add(ep.episodeNumber)
                                ru.bramemex.aniblast.domain.models.DownloadStatus.QUEUED,
                                ru.bramemex.aniblast.domain.models.DownloadStatus.SEARCH_LINKS,
                                ru.bramemex.aniblast.domain.models.DownloadStatus.PENDING_SELECTION ->
                                    qd.add(ep.episodeNumber)
                                ru.bramemex.aniblast.domain.models.DownloadStatus.ERROR,
                                ru.bramemex.aniblast.domain.models.DownloadStatus.ERROR_DISK_FULL,
                                ru.bramemex.aniblast.domain.models.DownloadStatus.CANCELLED ->
                                    err.add(ep.episodeNumber)
                            }
                        }
                        // Site, poster and title come from the group's first row, and groupBy
                        // never yields an empty group, so first() always finds a row. Episode
                        // lists are deduplicated and sorted ascending, and the chapter lists stay
                        // empty.
                        ru.bramemex.aniblast.domain.models.DownloadedTitleInfo(
                            site = first.site,
                            url = url,
                            poster = first.animePosterUrl?.let {
                                // The one poster URL fills both image slots. A null poster URL
                                // leaves poster null.
                                ru.bramemex.aniblast.domain.models.QualityImage(it, it)
                            },
                            title = first.animeTitle,
                            downloadedEpisodes = dl.distinct().sorted(),
                            downloadingEpisodes = qd.distinct().sorted(),
                            errorEpisodes = err.distinct().sorted(),
                            downloadedChapters = emptyList(),
                            downloadingChapters = emptyList(),
                            errorChapters = emptyList(),
                            titleType = ru.bramemex.aniblast.domain.models.TitleType.ANIME,
                        )
                    },
                )
            }
            // Manga version of the previous branch: rows are grouped by manga URL, and the result
            // has chapter lists with empty episode lists.
            20 -> downstream.emit(
                (value as List<pelvedex.DownloadedChapterEntity>).groupBy { it.mangaUrl }.map { (url, chs) ->
                    val first = chs.first()
                    val dl = mutableListOf<String>()
                    val qd = mutableListOf<String>()
                    val err = mutableListOf<String>()
                    for (ch in chs) {
                        // Rows without a chapter number are skipped, so they appear in no list.
                        val cnum = ch.chapterNumber ?: continue
                        when (ch.status) {
                            ru.bramemex.aniblast.domain.models.DownloadStatus.DONE -> dl.add(cnum)
                            ru.bramemex.aniblast.domain.models.DownloadStatus.DOWNLOADING,
                            ru.bramemex.aniblast.domain.models.DownloadStatus.QUEUED,
                            ru.bramemex.aniblast.domain.models.DownloadStatus.SEARCH_LINKS,
                            ru.bramemex.aniblast.domain.models.DownloadStatus.PENDING_SELECTION -> qd.add(cnum)
                            ru.bramemex.aniblast.domain.models.DownloadStatus.ERROR,
                            ru.bramemex.aniblast.domain.models.DownloadStatus.ERROR_DISK_FULL,
                            ru.bramemex.aniblast.domain.models.DownloadStatus.CANCELLED -> err.add(cnum)
                        }
                    }
                    // Chapter numbers are strings and are only deduplicated, not sorted, so they
                    // keep the order their rows arrived in.
                    ru.bramemex.aniblast.domain.models.DownloadedTitleInfo(
                        site = first.site,
                        url = url,
                        poster = first.mangaPosterUrl?.let {
                            ru.bramemex.aniblast.domain.models.QualityImage(it, it)
                        },
                        title = first.mangaTitle,
                        downloadedEpisodes = emptyList(),
                        downloadingEpisodes = emptyList(),
                        errorEpisodes = emptyList(),
                        downloadedChapters = dl.distinct(),
                        downloadingChapters = qd.distinct(),
                        errorChapters = err.distinct(),
                        titleType = ru.bramemex.aniblast.domain.models.TitleType.MANGA,
                    )
                },
            )
            // Emits the chapter URL, or null when the entity or its chapter data is absent.
            21 -> downstream.emit((value as pelvedex.MangaChapterEntity?)?.chapterData?.url)
            // Builds the same url-to-count map as the earlier WatchedTitleCount branch; the later
            // duplicate wins.
            22 -> downstream.emit((value as List<pelvedex.WatchedTitleCount>).associate { it.url to it.count })
            23 -> downstream.emit((value as pelvedex.MangaInfoEntity?)?.isFavorite == true)
            // Maps list id to its count. A repeated list id keeps the last count.
            24 -> downstream.emit((value as List<pelvedex.TitleListCount>).associate { it.listId to it.count })
            // toSet drops duplicates and keeps first-seen order.
            25 -> downstream.emit((value as List<*>).toSet())
            // Converts each anime entity through the shared mapper, keeping list order and size.
            26 -> downstream.emit((value as List<pelvedex.AnimeInfoEntity>).map(::toSimpleTitleInfoFromEntity))
            27 -> downstream.emit((value as List<pelvedex.MangaInfoEntity>).map(::toSimpleTitleInfoFromMangaEntity))
            // Emits the title's URL, or null when no title is present. Any index not handled above
            // falls to the last branch, which casts the value to a list and emits its size.
            28 -> downstream.emit((value as ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto?)?.url)
            else -> downstream.emit((value as List<*>).size)
        }
    }

    /**
     * Turns the continuation-taking Utils.collectAt into an ordinary suspend call by handing it
     * the current continuation as-is. Whatever it returns becomes the result. If it returns the
     * suspension marker instead, the caller stays suspended until that continuation is resumed,
     * and the resume is not dispatched through the caller's dispatcher.
     */
    companion object {
        /**
         * app.calendar.flows.Utils.collectAt (the flow collected through case [id]) as a suspend call, the
         * way Kotlin callers such as IndexedFlow make it.
         */
        suspend fun collectAt(collector: FlowCollector<Any?>, id: Int, flow: Flow<*>): Any? =
            suspendCoroutineUninterceptedOrReturn { app.calendar.flows.Utils.collectAt(collector, id, flow, it) }
    }
}
