package app.player2

import android.support.v4.media.PlayerSession
import disposables.DisposableFactory
import w7.FlowSink

class RunFlowLambda(
    private val controller: PlayerSession,
    private val sink: FlowSink,
) {
    suspend fun invoke() {
        // Only delegates: controller and sink are passed on to CoordinatorAction unchanged.
        DisposableFactory.runAction(CoordinatorAction(controller, null, sink))
    }
}
