package app.blast

import app.blast2.BackClick
import app.blast2.BlastState
import app.blast2.BlastViewState
import app.blast2.ExitAction
import app.blast2.ExitEvent
import app.blast2.InitEvent
import app.blast2.OpenBrowserAction
import app.blast2.OpenBrowserEvent
import app.blast2.OpenDownloadedTitlesAction
import app.blast2.OpenDownloadedTitlesEvent
import app.blast2.OpenHistoryAction
import app.blast2.OpenHistoryEvent
import app.blast2.OpenNewEpisodesAction
import app.blast2.OpenNewEpisodesEvent
import app.blast2.OpenSettingsAction
import app.blast2.OpenSettingsEvent
import app.blast2.ProfileItemClick
import app.blast2.StatsLoadedEvent
import app.pipeline.ActionAcceptor
import app.pipeline.ActionDispatcher
import callbacks.ActionCallback
import drawer.DownloadedTitlesDestination
import drawer.DrawerDestination
import drawer.DrawerItem
import drawer.HistoryDestination
import drawer.NewEpisodesSubscriptionDestination
import drawer.PdaLinkDestination
import drawer.SettingsDestination
import drawer.SupportDeveloperDestination
import drawer.TelegramLinkDestination
import flow.Combiner
import flow.Mapper
import flow.Reducer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.stats.ProfileStats
import ru.bramemex.aniblast.domain.models.stats.TitleStats
import text.TextValueBuilder
import ui.items.StatusCountsItem

/**
 * The profile tab's store parts as ComponentBinder kind 0 sets them from R8's merged hubs (their
 * Blast cases stood nowhere): the reducer, DownloadOnceContinuation over the actions' dispatcher,
 * is this class; the handler and the mapper, StringListConverter kind 0, are its companion. The
 * source, app.pipeline.MediaFactory, gives InitEvent and the loaded stats.
 * The handler turns a back press into ExitEvent and a row's click into its Open... event; the
 * reducer keeps the flag and stats and builds the rows (the stats as ui.items.StatusCountsItem,
 * then drawer.DrawerItem, each sending its ProfileItemClick to the actions' dispatcher through ActionAcceptor); the mapper
 * gives each Open... event its NavigationEvent.
 */
class BlastStore(private val actions: ActionDispatcher) : Combiner<Any?, BlastState> {

    companion object : Reducer<Any?, BlastState>, Mapper {
        override fun reduce(action: Any?, state: BlastState): Flow<*> = when (action) {
            is BackClick -> flowOf(ExitEvent.INSTANCE)
            is ProfileItemClick -> when (action.itemType) {
                is HistoryDestination -> flowOf(OpenHistoryEvent.INSTANCE)
                is DownloadedTitlesDestination -> flowOf(OpenDownloadedTitlesEvent.INSTANCE)
                is NewEpisodesSubscriptionDestination -> flowOf(OpenNewEpisodesEvent.INSTANCE)
                is SettingsDestination -> flowOf(OpenSettingsEvent.INSTANCE)
                is SupportDeveloperDestination -> flowOf(OpenBrowserEvent(state.cloudtipsUrl))
                is PdaLinkDestination -> flowOf(OpenBrowserEvent(state.pdaUrl))
                is TelegramLinkDestination -> flowOf(OpenBrowserEvent(state.telegramUrl))
                else -> emptyFlow<Any?>()
            }
            else -> emptyFlow<Any?>()
        }

        override fun map(value: Any?): Any? = when (value) {
            is ExitEvent -> ExitAction.INSTANCE
            is OpenHistoryEvent -> OpenHistoryAction.INSTANCE
            is OpenDownloadedTitlesEvent -> OpenDownloadedTitlesAction.INSTANCE
            is OpenNewEpisodesEvent -> OpenNewEpisodesAction.INSTANCE
            is OpenSettingsEvent -> OpenSettingsAction.INSTANCE
            is OpenBrowserEvent -> OpenBrowserAction(value.url)
            else -> null
        }
    }

    override fun combine(first: Any?, second: BlastState): BlastState = when (first) {
        is InitEvent -> state(second, second.stats, first.isAndroidTv)
        is StatsLoadedEvent -> state(second, first.stats, second.isAndroidTv)
        else -> second
    }

    private fun state(state: BlastState, stats: ProfileStats?, isAndroidTv: Boolean) = BlastState(
        stats, state.cloudtipsUrl, state.pdaUrl, state.telegramUrl, isAndroidTv, BlastViewState(statsRows(stats) + rows(isAndroidTv)),
    )

    /** The stats once loaded: watched anime (finished, unfinished, hours) and read manga (finished, unfinished). */
    private fun statsRows(stats: ProfileStats?): List<StatusCountsItem> = if (stats == null) emptyList() else listOf(
        StatusCountsItem(TextValueBuilder(R.string.blast_stats_anime, emptyList()), counts(stats.animeStats)),
        StatusCountsItem(TextValueBuilder(R.string.blast_stats_manga, emptyList()), counts(stats.mangaStats)),
    )

    private fun counts(stats: TitleStats) = when (val time = stats.time) {
        null -> TextValueBuilder(R.string.blast_stats_counts, listOf(stats.done, stats.notDone))
        else -> TextValueBuilder(R.string.blast_stats_counts_hours, listOf(stats.done, stats.notDone, time))
    }

    /** The rows; the outside links (donate, forum, channel) only where a browser opens them, not on a TV. */
    private fun rows(isAndroidTv: Boolean): List<DrawerItem> {
        val accept = ActionAcceptor(0, actions)
        val click = ActionCallback { accept(ProfileItemClick(it as DrawerDestination)) }
        val rows = mutableListOf(
            DrawerItem(HistoryDestination.INSTANCE, TextValueBuilder(R.string.blast_history, emptyList()), R.drawable.ic_drawer_item, click),
            DrawerItem(DownloadedTitlesDestination.INSTANCE, TextValueBuilder(R.string.blast_downloads, emptyList()), R.drawable.ic_drawer_item, click),
            DrawerItem(NewEpisodesSubscriptionDestination.INSTANCE, TextValueBuilder(R.string.blast_new_episodes, emptyList()), R.drawable.ic_drawer_item, click),
            DrawerItem(SettingsDestination.INSTANCE, TextValueBuilder(R.string.blast_settings, emptyList()), R.drawable.ic_drawer_item, click),
        )
        if (!isAndroidTv) {
            rows += DrawerItem(SupportDeveloperDestination.INSTANCE, TextValueBuilder(R.string.blast_support, emptyList()), R.drawable.ic_drawer_item, click)
            rows += DrawerItem(PdaLinkDestination.INSTANCE, TextValueBuilder(R.string.blast_pda, emptyList()), R.drawable.ic_drawer_item, click)
            rows += DrawerItem(TelegramLinkDestination.INSTANCE, TextValueBuilder(R.string.blast_telegram, emptyList()), R.drawable.ic_drawer_item, click)
        }
        return rows
    }
}
