package monetization

import app.context.AppContextHolder
import app.coroutines.EmitErrorStateC
import app.coroutines.LoadMonetizationCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.advertising.models.MonetizationConfig
import ru.bramemex.aniblast.advertising.models.MonetizationState

/**
 * The ad sources' context holders, Yandex first and myTarget second (the DI builds them as
 * AppContextHolder(context, 7) and AppContextHolder(context)).
 */
class MonetizationManager(
    val yandexLoader: AppContextHolder,
    val myTargetLoader: AppContextHolder,
) {
    /** The ad states for one slot: Yandex, then myTarget; a failure ends in Error. */
    fun observe(config: MonetizationConfig): Flow<MonetizationState> =
        flow { LoadMonetizationCoroutine(this@MonetizationManager, config, this) }
            .catch { EmitErrorStateC(this) }
}
