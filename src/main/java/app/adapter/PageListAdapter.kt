package app.adapter

/** The rows' adapter (adapters.PageListAdapter) under the name the episode list imports. */
typealias PageListAdapter = adapters.PageListAdapter
