package app.fenbevel

import flow.Reducer

/**
 * The stories screen's handler (ComponentBinder kind 15's second part: the stories' actions into
 * their results) as the binder casts it. Its body stands nowhere (ComponentProvider builds it as
 * app.stories.AdEffects, which stands nowhere either); only the type is used.
 */
interface ActionEffectSource : Reducer<Any?, Any?>
