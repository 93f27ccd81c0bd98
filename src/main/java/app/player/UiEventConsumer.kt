package app.player

/** The player's view model (EventConsumer) under the name the state renderer hands the screen's events to. */
typealias UiEventConsumer = EventConsumer
