/*
 * Wraps VideoSettingsHandler.dispatch as a two-argument function reference that takes an action
 * and a continuation.
 */
package ui

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference
import videosettings.VideoSettingsAction

class VideoSettingsActionAdapter(function: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int)
    : AdaptedFunctionReference(function, receiver, owner, name, sig, flags), Function2<VideoSettingsAction, Continuation<Unit>, Any?>
{
    /**
     * The receiver must be a VideoSettingsHandler. Unit is returned at once, and the continuation
     * is never touched.
     */
    override fun invoke(action: VideoSettingsAction, continuation: Continuation<Unit>): Any? {
        (receiver as VideoSettingsHandler).dispatch(action)
        return Unit
    }
}
