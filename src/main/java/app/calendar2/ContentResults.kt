package app.calendar2

/**
 * The load results under the names app.calendar.flows.FlowMapper reads them by (its cases 10 and
 * 11: a calendar entry's page url looked up on the site): app.content's loading (UnitEvent), data
 * (ContentSuccess) and error (ContentEmpty).
 */
typealias ContentResult<T> = app.content.ContentState<T>
typealias ContentSuccess<T> = app.content.ContentSuccess<T>
typealias ContentEmpty<T> = app.content.ContentEmpty<T>
typealias UnitEvent = app.content.UnitEvent
