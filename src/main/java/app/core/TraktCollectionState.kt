package app.core

/**
 * One source handed on under the name TitleFeed takes it by (its anime source: the sites' search,
 * app.library.EventFilter; its chapters use case: the manga repository), as config.RequestConfig
 * hands on its manga source.
 */
class TraktCollectionState(@JvmField var source: Any?) {
    // The catalogue feed's search as the dash SwitchingProvider's create fills it (its CatalogRepository):
    // the search (remoteSource, read as source) and the API settings, which nothing reads.
    constructor() : this(null)

    var remoteSource: Any?
        get() = source
        set(value) {
            source = value
        }

    @JvmField var apiSettings: Any? = null
}
