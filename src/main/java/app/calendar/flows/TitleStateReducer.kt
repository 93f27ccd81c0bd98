package app.calendar.flows

import flow.Combiner

/**
 * The title list screen's reducer (ComponentBinder kind 16's third part: its results folded into
 * app.list.event.TitleListState) as the binder casts it. ScreenViewModelFactory builds it as
 * app.titlelist.flow.TitleListEffectsWrapper (over TitleListEffects, the home sections).
 */
interface TitleStateReducer : Combiner<Any?, Any?>
