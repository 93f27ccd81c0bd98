package app.viewbinding

/** The view lookups (views.ViewBinder) under the name the episode list imports. */
typealias ViewBinder = views.ViewBinder
