package extensions

import app.player.actions.ContentErrorEffect
import app.player.actions.ContentLoadedEffect
import app.player.actions.ContentLoadingEffect
import app.player.actions.Effect
import app.player.actions.StoriesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ru.bramemex.aniblast.domain.models.stories.StoriesType

/** A page load as the stories' effects: loading first, then each loaded page, or the error. */
@Suppress("UNCHECKED_CAST")
fun Flow<List<StoriesType>>.toPageEffects(): Flow<Effect<StoriesState>> =
    map { ContentLoadedEffect(it) as Effect<StoriesState> }
        .onStart { emit(ContentLoadingEffect.INSTANCE as Effect<StoriesState>) }
        .catch { emit(ContentErrorEffect.INSTANCE as Effect<StoriesState>) }
