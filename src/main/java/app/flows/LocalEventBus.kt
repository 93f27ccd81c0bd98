package app.flows

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's in-process event bus, as the catalogue collects it (CatalogFragment: on
 * AppEvent.HiddenMangaChanged its sections filter hidden manga again). It stood nowhere; written
 * from that caller. Nothing in the app sends an event on it.
 */
object LocalEventBus {
    val events = MutableSharedFlow<AppEvent>()
}

/** The events of LocalEventBus. */
sealed class AppEvent {
    /** The set of hidden manga changed. */
    object HiddenMangaChanged : AppEvent()
}
