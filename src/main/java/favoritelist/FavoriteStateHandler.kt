/*
 * Adapts MangaRowMapper.dispatch into a suspend function of UserAction that forwards each action
 * unchanged. The six-argument constructor keeps only the receiver.
 */
package favoritelist

import app.favorites2.UserAction

class FavoriteStateHandler(
    private val receiver: MangaRowMapper,
) : suspend (UserAction) -> Unit {
    /** The compiled reference mangaRowMapper::accept as app.ui.factories.ScreenViewModelFactory case 0 builds it. */
    constructor(arity: Int, receiver: MangaRowMapper, owner: Class<*>, name: String, signature: String, flags: Int) : this(receiver)

    override suspend operator fun invoke(userAction: UserAction) {
        receiver.dispatch(userAction)
    }
}
