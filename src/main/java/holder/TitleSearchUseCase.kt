package holder

/**
 * The title search by names as the home feed reads it (TitleFeed.titleSearch: the feed's mainSource,
 * app.core.TaggedHolder kind 26 over the anime and the manga search, app.library.EventFilter).
 */
interface TitleSearchUseCase
