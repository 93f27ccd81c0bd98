package manga

/** The manga site's title lists as the home feed reads them (TitleFeed.mangaLists: api.SiteApi). */
class MangaSiteUseCase(@JvmField val api: Any)
