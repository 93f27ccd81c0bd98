package app.player.events

/** The episode's source is loading (EpisodeProgressCollector). */
object ContentLoading : PlayerAction
