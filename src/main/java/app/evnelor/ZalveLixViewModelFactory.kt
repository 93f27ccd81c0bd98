package app.evnelor

import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityModule
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse
import zalvelix.wiring.HiltBaseActivity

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

    companion object {
        /**
         * The activity's default factory: the extras are read when the view model is first built
         * (ProviderLambda kind 22's reading of them).
         */
        @JvmStatic
        fun forActivity(activity: HiltBaseActivity): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val assistedFactory = activity.generatedComponent() as ActivityModule
                // shikiUrlKey and initResponseKey are required, and !! throws NullPointerException
                // when either is missing.
                val shikiUrl = activity.getIntent().getStringExtra("shikiUrlKey")!!
                val initResponse = if (Build.VERSION.SDK_INT >= 33) {
                    activity.getIntent().extras!!.getParcelable("initResponseKey", CoubResponse::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    activity.getIntent().extras!!.getParcelable<Parcelable?>("initResponseKey") as? CoubResponse
                }!!
                // focusCoub is optional.
                val focusCoub = if (Build.VERSION.SDK_INT >= 33) {
                    activity.getIntent().extras?.getParcelable("focusCoubKey", CoubPreview::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    activity.getIntent().extras?.getParcelable<Parcelable?>("focusCoubKey") as? CoubPreview
                }
                return ZalveLixViewModelFactory(assistedFactory, shikiUrl, initResponse, focusCoub, activity.isLandscape)
                    .create(modelClass)
            }
        }
    }
}
