package app.core

/**
 * One source handed on under the name TitleFeed takes it by (its anime source: the sites' search,
 * app.library.EventFilter; its chapters use case: the manga repository), as config.RequestConfig
 * hands on its manga source.
 */
class TraktCollectionState(@JvmField val source: Any?)
