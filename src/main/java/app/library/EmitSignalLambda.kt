/*
 * Emits one fixed signal into a flow, chosen by the integer given when the object is built. For
 * every label except 15, the first argument is treated as a flow collector; one constant action or
 * state picked by the label is emitted, and Unit is returned. Label 15 emits nothing and returns
 * the first argument as a list.
 */
package app.library

import app.list.event.ErrorState.INSTANCE as ErrorState
import app.list.event.IdleState
import app.list.event.NoneState.INSTANCE as NoneState
import app.list.event.SetRandomEnabledAction
import app.list.event.ShowToastMessageAction
import app.list.event.UpdateWatchedTitleCounts
import app.player.events.ExitState
import app.settings.action.FeedbackType
import app.settings.action.HapticFeedback
import text.TextValueBuilder
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The label is the object's only state, so a given instance always produces the same signal each
 * time it is invoked.
 */
class EmitSignalLambda(private val label: Int) : suspend (Any?, Any?) -> Any? {
    // The decompiled callers build it as a compiled suspend lambda: its label and completion (null).
    constructor(label: Int, completion: Continuation<*>?) : this(label)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(value: Any?, cause: Any?): Any? {
        // Label 15 hands back the list it was given instead of emitting
        if (label == 15) return value as List<*>?
        val collector = value as FlowCollector<Any?>
        // Labels 3, 4, 8, 9, 12 and 13 all emit the same ErrorState object; any label outside 0 to
        // 15, negatives included, falls through to ExitState.
        when (label) {
            0 -> collector.emit(emptyList<Any>())
            1 -> collector.emit(null)
            2 -> collector.emit(HapticFeedback(FeedbackType.CONFIRM))
            3 -> collector.emit(ErrorState)
            4 -> collector.emit(ErrorState)
            5 -> collector.emit(NoneState)
            6 -> collector.emit(0)
            7 -> collector.emit(IdleState)
            8 -> collector.emit(ErrorState)
            9 -> collector.emit(ErrorState)
            // The toast text comes from a string resource with no format arguments.
            10 -> collector.emit(ShowToastMessageAction(TextValueBuilder(ru.bramemex.aniblast.R.string.toast_group_watched, emptyList())))
            11 -> collector.emit(SetRandomEnabledAction(true))
            12 -> collector.emit(ErrorState)
            13 -> collector.emit(ErrorState)
            14 -> collector.emit(UpdateWatchedTitleCounts(emptyMap<Any?, Any?>()))
            else -> collector.emit(ExitState)
        }
        // Unit is returned only after emit resumes, so the caller finishes after the collector has
        // taken the value.
        return kotlin.Unit
    }
}
