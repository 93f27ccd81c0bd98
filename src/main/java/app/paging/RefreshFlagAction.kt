/*
 * Wraps a LoadStateHolder as a no-argument function reference that sends on its refreshEvents:
 * true for kind 0 and false for any other kind. Kinds 1 and 2 name the reference invalidate and
 * any other kind names it refresh, and that name is part of the reference's equality.
 */
package app.paging

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [LoadStateHolder]'s refresh (kind 0) or invalidate (kinds 1 and 2).
 */
class RefreshFlagAction(@JvmField val kind: Int, flags: LoadStateHolder) : FunctionReferenceImpl(
    0,
    flags,
    LoadStateHolder::class.java,
    if (kind == 1 || kind == 2) "invalidate" else "refresh",
    if (kind == 1 || kind == 2) "invalidate()V" else "refresh()V",
    0,
), () -> Unit {

    fun sendRefreshEvent() {
        val flags = receiver as LoadStateHolder
        when (kind) {
            0 -> flags.refreshEvents.send(true)
            1 -> flags.refreshEvents.send(false)
            else -> flags.refreshEvents.send(false)
        }
    }

    override fun invoke() {
        sendRefreshEvent()
    }
}
