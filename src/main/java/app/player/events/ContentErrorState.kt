package app.player.events

/** The episode's source failed to load (EpisodeProgressCollector). */
object ContentErrorState : PlayerAction
