package controller

/**
 * A controller whose listener app.handlers.SwitchingLambda case 9 tells the new position. It stood nowhere;
 * written from that case.
 */
interface PositionController {
    val positionListener: PositionListener?

    fun interface PositionListener {
        fun onPositionChanged(position: Int)
    }
}
