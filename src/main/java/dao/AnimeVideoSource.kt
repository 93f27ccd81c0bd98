package dao

/**
 * The recent episodes' use case as the home feed reads it (TitleFeed.animeHistory): the anime
 * repository (app.playlist2.AnimeSource) and the current site's resolver.
 */
class AnimeVideoSource(@JvmField val repository: Any, @JvmField val siteProvider: Any)
