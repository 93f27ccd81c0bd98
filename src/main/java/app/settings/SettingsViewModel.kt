package app.settings

import app.settings.action.NotificationAction
import app.settings.action.SettingsEffect
import app.settings.action.SettingsStateMvi
import base.BaseViewModel
import kotlinx.coroutines.CoroutineStart

/**
 * The settings screen's store view model, on the store definition interactors.SettingsInteractor
 * builds (SettingsItemFlow, StateReducer kind 1, SettingsReducer). It stood nowhere; written from
 * its callers (SettingsFragment, NotificationResultCallback).
 */
class SettingsViewModel @JvmOverloads constructor(store: Any, start: CoroutineStart = CoroutineStart.DEFAULT) :
    BaseViewModel<NotificationAction, SettingsStateMvi, SettingsEffect>(store, start) {

    /** dispatch under the name the screen sends by. */
    fun send(action: NotificationAction) = dispatch(action)
}
