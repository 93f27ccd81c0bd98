package app.media

/** The rows' adapter (adapters.PageListAdapter) under the name the calendar details sheet imports. */
typealias PageListAdapter = adapters.PageListAdapter
