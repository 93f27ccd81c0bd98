package app.evnelor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityModule
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse

/**
 * The coub feed's view model factory: the activity component builds the feed's view model for the
 * Shikimori link, the coubs and the coub to start on that ZalveLixActivity was opened with.
 * (It stood nowhere; written from its caller, app.state.ProviderLambda kind 22.)
 */
class ZalveLixViewModelFactory(
    private val assistedFactory: ActivityModule,
    private val shikiUrl: String,
    private val initResponse: CoubResponse,
    private val focusCoub: CoubPreview?,
    private val autoplay: Boolean,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        assistedFactory.createCoubPlayerViewModel(shikiUrl, initResponse, focusCoub, autoplay) as T

}
