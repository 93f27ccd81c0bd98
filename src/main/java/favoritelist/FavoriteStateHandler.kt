package favoritelist

import app.favorites2.UserAction

/**
 * Passes each user action to the view model's dispatch unchanged.
 */
class FavoriteStateHandler(
    private val receiver: MangaRowMapper,
) : suspend (UserAction) -> Unit {

    override suspend operator fun invoke(userAction: UserAction) {
        receiver.dispatch(userAction)
    }
}
