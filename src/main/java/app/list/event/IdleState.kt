package app.list.event

/**
 * The content state with nothing to show, which the filter flow's catch handler emits
 * (app.library.EmitSignalLambda label 7). It stood nowhere; written from its caller.
 */
object IdleState : ContentStateBase {
    override fun toString(): String = "Idle"
}
