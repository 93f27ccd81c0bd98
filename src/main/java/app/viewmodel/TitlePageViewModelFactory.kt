package app.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.deeplink.TitlePageLinkBuilder
import app.download.DownloadDispatcher
import app.download.DownloadViewModel
import app.download.StringPayloadEmitter
import app.download.StringPayloadEmitterThree
import app.titles5.FlowHolder
import app.titles5.SharedStateHolder
import app.download.startDownloadUpdaters
import app.titles.TitleScreenDeps
import app.titles3.TitleActionReducer
import app.titles3.TitleEffectsProvider
import app.titles3.TitlePageNewsMapper
import app.titles3.TitlePageReducer
import app.titles3.TitleActionDispatcher
import app.view.CountFormatter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.action.TitlePageState
import app.pipeline.ComponentBinder
import app.pipeline.NamedValue
import callbacks.ActionCallback
import kotlinx.coroutines.CoroutineStart
import ru.bramemex.aniblast.advertising.models.MonetizationConfig
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The title page's view model factory (TitlePageLambda): the page's store (ComponentBinder kind 17:
 * TitleEffectsProvider, TitleActionReducer, TitlePageReducer, TitlePageNewsMapper) over the activity component that
 * the fragment's injection hands in [deps].
 */
class TitlePageViewModelFactory(
    private val deps: TitleScreenDeps,
    private val titleType: TitleType,
    private val url: String,
    private val site: Site,
    private val enabled: Boolean,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val c = (deps.primary as ActivityComponent).appComponent
        // The page's use cases, as the activity component builds them.
        val factory = (deps.primary as ActivityComponent).createTitleStateFactory()
        val source = TitleEffectsProvider(factory, (deps.primary as ActivityComponent).moduleFactory.createNetworkSetup(), c.configProvider.get() as MonetizationConfig, titleType, url, site, enabled)
        lateinit var viewModel: DownloadViewModel
        val dispatcher = (deps.primary as ActivityComponent).providerL0.get() as TitleActionDispatcher
        // The rows' clicks go to the page's view model. The rows also send from their unbind (their
        // inner lists' positions), inside the page list's layout pass, where the store would fold
        // and render at once and a list update throws: the action goes to the view model after it.
        val main = Handler(Looper.getMainLooper())
        val reducer = TitleActionReducer(factory, c.createDownloadUseCase(), DownloadDispatcher(c.contextModule.context), c.provider31.get() as TitlePageLinkBuilder)
        // (the ad rows' votes format and ad-choices dispatcher: CountFormatter over the activity's TitleActionDispatcher, id 61)
        val pageReducer = TitlePageReducer(ActionCallback { action -> main.post { viewModel.accept(action) } }, CountFormatter(dispatcher))
        val store = NamedValue("TitlePage_Screen", TitlePageState.INITIAL, ComponentBinder(source, reducer, pageReducer, TitlePageNewsMapper(), 17))
        viewModel = DownloadViewModel(store, CoroutineStart.DEFAULT)
        viewModel.startDownloadUpdaters(c.appDatabase.get() as AppDataBase, titleType, url)
        // the anime that the player plays (its playing-video state, which the player's episode load sets and its end clears):
        // the page's play row shows it playing (ActiveTitleUrlChanged through StringPayloadEmitter)
        (c.provider44.get() as SharedStateHolder).stateReader.onEach(StringPayloadEmitter(viewModel, null) as suspend (Any?) -> Unit)
            .launchIn(viewModel.viewModelScope)
        // the chapter picked in the chapter list (the chapters' holder, which the reader reads too, once it holds one) opens the reader
        // (ChapterSelected through StringPayloadEmitterThree)
        (c.flowHolderProvider.get() as FlowHolder).errorFlow.filterNotNull().onEach(StringPayloadEmitterThree(viewModel, null) as suspend (Any?) -> Unit)
            .launchIn(viewModel.viewModelScope)
        // what the ad rows send (an ad-choices close as HideAd2) goes to the page's view model
        dispatcher.actionFlow.onEach { viewModel.accept(it as app.ui.action.UiEvent) }.launchIn(viewModel.viewModelScope)
        return viewModel as T
    }
}
