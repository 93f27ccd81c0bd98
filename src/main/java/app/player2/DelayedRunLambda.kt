/*
 * Hands an ActionLauncher, built from the stored SyncAction and sink, to
 * DisposableFactory.runAction when invoked.
 */
package app.player2

import disposables.DisposableFactory
import w7.FlowSink

class DelayedRunLambda(
    private val syncAction: SyncAction,
    private val sink: FlowSink,
) {
    suspend fun invoke() {
        DisposableFactory.runAction(ActionLauncher(syncAction, sink, null))
    }
}
