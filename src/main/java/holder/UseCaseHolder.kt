package holder

/**
 * Two parts of one home feed use case (TitleFeed.mangaHistory: the manga repository and the current
 * site's resolver; TitleFeed.animeLists: the anime site's title lists and Shikimori's calendar).
 */
class UseCaseHolder(@JvmField val primary: Any, @JvmField val secondary: Any)
