/*
 * Sends the given page number into the scope's channel as an UpdatePage event.
 */
package app.player.sources

import kotlinx.coroutines.channels.ProducerScope
import app.player.actions.UpdatePage

suspend fun observeRepositoryPage(scope: ProducerScope<Any>, page: Int) {
    scope.send(UpdatePage(page))
}
