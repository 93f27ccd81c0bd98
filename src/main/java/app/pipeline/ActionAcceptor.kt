/*
 * Adapts a LoadState into a one-argument function: invoke casts its argument to BlastAction and
 * hands it to the receiver's accept, whichever kind was given.
 */
package app.pipeline

import app.blast2.BlastAction
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("UNCHECKED_CAST")
class ActionAcceptor(
    private val kind: Int,
    receiver: LoadState
) : FunctionReferenceImpl(1, receiver, LoadState::class.java, "accept", "accept(Lru/bramemex/aniblast/blast/mvi/entity/BlastAction;)V", 0), (Any?) -> Any? {
    fun acceptAction(p: BlastAction) {
        when (kind) {
            0 -> (receiver as LoadState).accept(p)
            1 -> (receiver as LoadState).accept(p)
            2 -> (receiver as LoadState).accept(p)
            3 -> (receiver as LoadState).accept(p)
            4 -> (receiver as LoadState).accept(p)
            5 -> (receiver as LoadState).accept(p)
            else -> (receiver as LoadState).accept(p)
        }
    }

    /**
     * Any argument that is not a BlastAction fails the cast with ClassCastException before accept
     * is reached.
     */
    override fun invoke(p1: Any?) {
        acceptAction(p1 as BlastAction)
    }
}
