package interactors

import adapters.RefVAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.dash.manifest.SwitchingProvider
import app.di.ComponentRefU
import app.di.ComponentRefW
import app.media.Intrinsics
import app.notifications3.ActionDispatcher
import app.notifications3.SettingsActionHandler
import app.notifications3.SettingsItemFlow
import app.server.ServerPreferences
import app.settings.SettingsReducer
import app.settings.SettingsViewModel
import app.settings.action.NotificationAction
import app.settings.action.SettingsStateMvi
import app.title.flow.StateReducer
import app.titles.TitleScreenDeps
import app.titles5.SettingsReader
import app.converters.StringListConverter
import app.pipeline.ComponentBinder
import app.pipeline.DownloadOnceContinuation
import app.pipeline.NamedValue
import bundles.RefBundle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.bramemex.aniblast.domain.models.settings.SettingsItemType

/**
 * The settings screen's view model factory, as its fragment's injection builds it
 * (app.settings.BaseHiltFragment): the view model's factory (ComponentRefU, provider 48 of the
 * activity's component) and the store's bindings (RefBundle of the source's ComponentRefV and the
 * handler's ComponentRefW, providers 50 and 51). It stood nowhere; written from that caller and the
 * store's parts (ComponentBinder kind 14: SettingsItemFlow, StateReducer, the reducer, the mapper).
 * factory gives the ViewModelProvider.Factory for the screen's scroll target.
 */
class SettingsInteractor(
    private val viewModelFactory: ComponentRefU,
    private val bindings: RefBundle,
) {
    fun factory(scrollToItem: SettingsItemType?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create(scrollToItem) as T
    }

    fun create(scrollToItem: SettingsItemType?): SettingsViewModel {
        val sourceComponent = ((bindings.first as RefVAdapter).ref).component
        val appComponent = sourceComponent.appComponent
        val context = appComponent.module.context
        val settingsReader = appComponent.settingsReaderProvider.get() as SettingsReader
        val serverPreferences = appComponent.serverPreferences.get() as ServerPreferences
        // The source: the saved settings, the cache size and the scroll to the item asked for.
        val source = SettingsItemFlow(
            scrollToItem ?: SettingsItemType.NONE, Intrinsics.isTelevision(context), context,
            settingsReader, appComponent.createDownloadUseCase(),
            serverPreferences,
        )
        // The handler: settings actions into their effects; its holder gives the new-episodes
        // notices' switch (the notification manager App hands the saved flag to).
        val handlerComponent = (bindings.second as ComponentRefW).component.appComponent
        val handler = StateReducer(
            handlerComponent.settingsReaderProvider.get() as SettingsReader, handlerComponent.createDownloadUseCase(),
            TitleScreenDeps(settingsReader, handlerComponent.startupService.get() as SwitchingProvider),
            handlerComponent.serverPreferences.get() as ServerPreferences,
        )
        // The rows' actions go to the activity's ActionDispatcher (provider 49), which the view
        // model reads below.
        val actions = viewModelFactory.component.activityComponent.providerZa.get() as ActionDispatcher
        val reducer = SettingsReducer(SettingsActionHandler(actions))
        val store = NamedValue("Settings", SettingsStateMvi.DEFAULT,
            ComponentBinder(source, handler, DownloadOnceContinuation(reducer), StringListConverter(13), 14))
        val viewModel = SettingsViewModel(store)
        // The rows' actions reach the view model until its scope ends.
        @Suppress("UNCHECKED_CAST")
        (actions.flow as kotlinx.coroutines.flow.Flow<NotificationAction>)
            .onEach { viewModel.accept(it) }
            .launchIn(viewModel.viewModelScope)
        return viewModel
    }
}
