package host

/**
 * What app.handlers.SwitchingLambda case 9 reads of its target: the controller it hands a new position to.
 * It stood nowhere; written from that case, and nothing in the app builds the case.
 */
interface ControllerHost {
    val controller: Any?
}
