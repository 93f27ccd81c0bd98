package app.player.actions

/**
 * The stories' list put back on a story when none is focused yet (fenbevel.emitEpisodeUnlessLoaded):
 * the handler focuses it as a page change to it does. Stood nowhere; written from its caller.
 */
data class RestorePosition(val position: Int) : Effect<StoriesState>
