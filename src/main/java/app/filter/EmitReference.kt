/*
 * Turns a shared flow's tryEmit into a two-argument function of a ContentResult and a
 * Continuation. invoke hands the value to emitValue, which casts the bound receiver back to the
 * flow and calls tryEmit. It never suspends, and every version branch does the same.
 */
package app.filter

import app.content.ContentResult
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.flow.MutableSharedFlow

internal class EmitReference(
    private val version: Int,
    shared: MutableSharedFlow<ContentResult>
) : AdaptedFunctionReference(
    2,
    shared,
    MutableSharedFlow::class.java,
    "tryEmit",
    "tryEmit(Ljava/lang/Object;)Z",
    12
), Function2<ContentResult, Continuation<Unit>, Any?> {

    fun emitValue(value: ContentResult): Any {
        when (version) {
            0 -> (this.receiver as MutableSharedFlow<ContentResult>).tryEmit(value)
            1 -> (this.receiver as MutableSharedFlow<ContentResult>).tryEmit(value)
            else -> (this.receiver as MutableSharedFlow<ContentResult>).tryEmit(value)
        }
        // Unit is returned whatever tryEmit reported, so callers cannot see whether the flow
        // accepted the value.
        return Unit
    }

    override fun invoke(value: ContentResult, continuation: Continuation<Unit>): Any? {
        when (version) {
            0 -> emitValue(value)
            1 -> emitValue(value)
            else -> emitValue(value)
        }
        return Unit
    }
}
