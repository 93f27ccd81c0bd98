/*
 * Starts an anime details screen by sending an init event and the episode list, then launching
 * long-lived flows in the sink's scope. These flows turn database rows, anime data and scoped
 * updates into further events. The first two emissions happen in order before any flow starts, so
 * receivers get InitEvent and EpisodesLoaded first. Each flow has its own onEach function, and all
 * of them run concurrently until they complete or the sink's scope is cancelled. invoke returns
 * once they are launched.
 */
package app.download.flow

import w7.FlowSink
import app.library.IndexedFlowSwitch
import app.library.PendingSelectionParser
import app.preferences.AnimeScopedFlow
import app.calvirex.EpisodesLoaded
import app.calvirex.InitEvent
import app.state.IndexedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Loads anime details and combines multiple data sources into events. (The episode rows' progress
 * and sizes come from the episode DAO's rows of the anime, the pending choices from the pending
 * selection DAO: the decompiled code named them settingsDao and selectionDao.)
 */
internal class AnimeDetailsLoader(
    private val effect: LoadSelectionEffect,
) : suspend (FlowSink) -> Unit {
    override suspend fun invoke(emit: FlowSink) {
        emit.emit(InitEvent(effect.animeInfo))

        // The list is built from the anime info with no episode given.
        emit.emit(
            EpisodesLoaded(
                effect.repository.buildEpisodeList(
                    info = effect.animeInfo,
                    episode = null,
                ),
            ),
        )

        // Every cast of downloadRepository to PendingSelectionParser throws if the repository has
        // another type. The database-backed flows run their upstream on the IO dispatcher through
        // flowOn.
        val animeUrl = effect.animeInfo.url
        (effect.useCase.downloadRepository as PendingSelectionParser)
            .let { repository ->
                IndexedFlowSwitch(
                    repository.database
                        .downloadPreferencesDao()
                        .observeByAnimeUrl(animeUrl),
                    repository,
                    1,
                )
            }
            .flowOn(Dispatchers.IO)
            .onEach(SaveDownloadPreferences(flowSink = emit))
            .launchIn(emit)

        // Neither this flow nor AnimeScopedFlow below gets flowOn, so their upstream runs in the
        // sink scope's context.
        effect.useCase.observeAnime(animeUrl = animeUrl)
            .onEach(SaveSettingsMap(flowSink = emit))
            .launchIn(emit)

        (effect.useCase.downloadRepository as PendingSelectionParser)
            .database
            .downloadedEpisodeDao()
            .observeByAnimeUrl(animeUrl)
            .let { IndexedFlow(it, 13) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach(SaveSettingsMapAlt(flowSink = emit))
            .launchIn(emit)

        // The downloaded-episode DAO query is observed twice, each copy wrapped with its own index
        // and deduplicated by distinctUntilChanged before its own function. The selection function
        // gets a new empty ID set each time invoke runs.
        AnimeScopedFlow(
            (effect.useCase.downloadRepository as PendingSelectionParser).scope,
            animeUrl,
            1,
        )
            .onEach(SaveSettingsMapBulk(flowSink = emit))
            .launchIn(emit)

        (effect.useCase.downloadRepository as PendingSelectionParser)
            .database
            .downloadedEpisodeDao()
            .observeByAnimeUrl(animeUrl)
            .let { IndexedFlow(it, 18) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach(SaveSettingsMapCopy(flowSink = emit))
            .launchIn(emit)

        (effect.useCase.downloadRepository as PendingSelectionParser)
            .let { repository ->
                IndexedFlowSwitch(
                    repository.database
                        .pendingDownloadSelectionDao()
                        .observeSelections(animeUrl),
                    repository,
                    2,
                )
            }
            .flowOn(Dispatchers.IO)
            .onEach(
                EmitNewSelections(
                    flowSink = emit,
                    existingSelectionIds = mutableSetOf<EpisodeSelectionId>(),
                ),
            )
            .launchIn(emit)
    }
}
