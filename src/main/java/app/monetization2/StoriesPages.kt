package app.monetization2

import app.player.actions.Effect
import app.player.actions.StoriesState
import extensions.toPageEffects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.stories.StoriesType

/** One page of the stories from the bundle's pager, as a cold flow of one list. */
fun AdConfigBundle.loadPages(page: Int): Flow<List<StoriesType>> = flow { emit(loader.loadStories(page)) }

/** The first page's effects: loading, then the loaded stories or the error. */
fun AdConfigBundle.syncFlow(): Flow<Effect<StoriesState>> = loadPages(1).toPageEffects()
