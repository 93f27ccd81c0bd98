/*
 * Flips a title's favorite flag: it reads the stored anime or manga record on the IO dispatcher,
 * then saves it as a favorite or runs the library delete for it, and emits FavoriteToggled with
 * the url and the new flag. The intent must be a ToggleFavoriteClick or the cast throws.
 */
package actions

import app.downloaded.list.FavoriteToggled
import app.downloaded.list.ListIntent
import app.downloaded.list.ToggleFavoriteClick
import app.library.deleteAnimeContinuation
import app.library.deleteMangaContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.TitleType

class FavoriteInfoLoader(private val source: ListIntent, private val deps: ActionReducer) : suspend (ProducerScope<Any?>) -> Unit {
    /** The block flows.BlockFlow runs (ActionReducer builds it over this): run, sending into the flow. */
    override suspend fun invoke(scope: ProducerScope<Any?>) = run(FlowCollector { scope.send(it) })

    suspend fun run(collector: FlowCollector<FavoriteToggled>) {
        val titleInfo = (source as ToggleFavoriteClick).title
        val titleUrl = titleInfo.url
        val newFavorite = !titleInfo.isFavorite
        when (titleInfo.titleType) {
            TitleType.ANIME -> {
                val repo = deps.downloader
                // A null lookup returns, so a missing record emits nothing.
                val anime = withContext(Dispatchers.IO) {
                    repo.animeInfoByUrl(titleUrl)
                } ?: return
                if (newFavorite) {
                    // Collecting with an empty block runs the save flow to its end before the
                    // emit; its values are dropped.
                    repo.saveAnimeInfo(anime).collect {}
                } else {
                    // The delete runs in a flow moved to the IO dispatcher, and collecting waits
                    // for it to finish.
                    flow<Unit> { deleteAnimeContinuation(repo, anime) }
                        .flowOn(Dispatchers.IO)
                        .collect {}
                }
            }
            TitleType.MANGA -> {
                val repo = deps.fileSaver
                val manga = withContext(Dispatchers.IO) {
                    repo.getMangaInfo(titleUrl)
                } ?: return
                if (newFavorite) {
                    repo.addToFavorites(manga).collect {}
                } else {
                    flow<Unit> { deleteMangaContinuation(repo, manga) }
                        .flowOn(Dispatchers.IO)
                        .collect {}
                }
            }
            else -> Unit
        }
        // Reached after the store work for anime and manga, and at once for any other type.
        collector.emit(FavoriteToggled(titleUrl, newFavorite))
    }
}
