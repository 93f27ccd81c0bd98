package app.player.events

/** The episode's source failed to load (EpisodeProgressCollector), with the failure when one came. */
class ContentErrorState(val error: Throwable?) : PlayerAction
