package newepisodes

import app.anime.AnimeItem
import app.pipeline.DownloadOnceContinuation
import listeners.AnimeItemListener
import ui.anime.AnimeItemBinder

/**
 * The new-episodes store's reducer (ComponentBinder kind 12's third part, built in
 * ComponentProvider case 2 with the rows' listener): loading shows the shimmer; the loaded titles
 * become the list's rows (AnimeItemBinder), or the empty message when there are none. Other results
 * (Exit, OpenAnimePage) reach the screen as events and leave the state as it is. It stood nowhere
 * (case 2 built it under the settings handler's name); written from the state and the loader's
 * results.
 */
class NewEpisodesReducer(private val listener: AnimeItemListener) : DownloadOnceContinuation(listener) {
    override fun combine(first: Any?, second: Any?): Any? {
        val state = second as NewEpisodesState
        return when (first) {
            // Mask 2 keeps the titles already shown.
            is ContentLoading -> NewEpisodesState.`copy$default`(state, true, null, LoadingState.INSTANCE, 2)
            is ContentLoaded -> {
                @Suppress("UNCHECKED_CAST")
                val items = first.animeItems as List<AnimeItem>
                val rows = ArrayList<Any>(items.map { AnimeItemBinder(it, listener) })
                NewEpisodesState(false, items, if (items.isEmpty()) EmptyState.INSTANCE else ContentState(rows))
            }
            else -> state
        }
    }
}
