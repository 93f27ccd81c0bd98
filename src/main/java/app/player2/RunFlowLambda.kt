/*
 * Passes a CoordinatorAction, built from the controller and sink, to DisposableFactory.runAction
 * when invoked.
 */
package app.player2

import android.support.v4.media.PlayerSetup

import disposables.DisposableFactory
import w7.FlowSink

class RunFlowLambda(
    private val controller: PlayerSetup,
    private val sink: FlowSink,
) {
    suspend fun invoke() {
        DisposableFactory.runAction(CoordinatorAction(controller, null, sink))
    }
}
