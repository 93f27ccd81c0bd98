package app.events

import app.media.WatchStatusFilter

/**
 * The favourites' filters (TitleListEnvironment.cache, which TitleListReducer applies): the
 * helpers, then the years filter and the genres filter (app.filtering.ListFilter). It stood
 * nowhere; written from its callers.
 */
class EventFilter(
    @JvmField val helpers: WatchStatusFilter, // (app.media.CommonHelpers: its filterByStatus)
    @JvmField val primaryListFilter: Any,
    @JvmField val secondaryListFilter: Any,
)
