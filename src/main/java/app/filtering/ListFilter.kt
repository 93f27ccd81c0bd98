package app.filtering

/**
 * One of the favourites' list filters (app.events.EventFilter's; TitleListReducer applies them): the
 * titles that pass the chosen values. It stood nowhere; written from that caller.
 */
interface ListFilter {
    fun apply(selected: Set<*>, titles: List<*>): List<*>
}
