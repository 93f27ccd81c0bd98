package app.handlers

/**
 * A downloaded episode's network qualities that failed to load (ShowEpisodeLoading's GuardedFlow):
 * the catch lambda that R8 merged into app.character.AdLoadSuspendLambda as its kind 3 (its
 * constructor over the player's session, no completion and the sender): it sends
 * NetworkQualitiesErrorAction, then sets the video settings' loading state to ERROR.
 */
typealias EpisodeLoadHandler = app.character.AdLoadSuspendLambda
