/*
 * A click callback: it builds a list event from kind (0 title click, 1 delete click, any other
 * value favorite toggle) and offers it to the owner's action container.
 */
package actions

import app.dash.manifest.SwitchingProvider
import app.downloaded.list.DeleteTitleClick
import app.downloaded.list.TitleClick
import app.downloaded.list.ToggleFavoriteClick
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo

class PostEventAction(
    private val owner: SwitchingProvider,
    private val info: DownloadedTitleInfo,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The cast throws unless owner.factory is an ActionContainer.
        val container = owner.factory as ActionContainer
        val event = when (kind) {
            0 -> TitleClick(info)
            1 -> DeleteTitleClick(info)
            else -> ToggleFavoriteClick(info)
        }
        container.mutableActions.tryEmit(event)
    }
}
