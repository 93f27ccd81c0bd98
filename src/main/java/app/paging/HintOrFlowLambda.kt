package app.paging

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import app.player.events.EpisodesStateChangedEvent
import ru.bramemex.aniblast.video_player.VideoPlayerActivity

internal class HintOrFlowLambda(
    private val caseId: Int,
    private val data: Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any?  {
        when (caseId) {
            // Cases 0 and 1 are libraries' insides on their internal members:
            // androidx.paging's HintHandler (its internal HintPair and PagingHint) and kotlinx.coroutines'
            // SafeCollector context check (its internal ScopeCoroutine); the libraries run their own.
            // The last case is the player's episodes sheet reporting its state (callbacks.IndexedCallback
            // kind 2).
            /*
            0 -> {
                val hint = data as PagingHint?
                (p1 as HintPair).also {
                    // The stored hint is replaced and sent only when this check passes for
                    // PREPEND. APPEND is checked on its own below.
                    if (kotlin.jvm.internal.k_2.l(hint, it.hint, LoadType.PREPEND)) {
                        it.hint = hint
                        it.hintSink.g(hint)
                    }
                }
                (p2 as HintPair).also {
                    if (kotlin.jvm.internal.k_2.l(hint, it.hint, LoadType.APPEND)) {
                        it.hint = hint
                        it.hintSink.g(hint)
                    }
                }
                return Unit
            }  // Apply the hint to prepend/append where it takes priority
            1 -> {
                // The running count of matching elements. Any mismatch returns MIN_VALUE instead
                // of adding one.
                val value = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // The element stored under the same key in the collector's context.
                val ancestor: Any? = (data as y7.J_2).m[key]

                if (key === Job) {
                    val parentJob: Job? = ancestor as Job?
                    var expectedJob: Job? = element as Job?
                    // Walk up through scope coroutines until the expected parent is reached
                    while (expectedJob != null) {
                        if (expectedJob === parentJob || expectedJob !is z7.x_2) break
                        expectedJob = expectedJob.parent
                    }
                    // This is either the expected parent, or the first job that isn't a scope
                    // coroutine, or null.
                    val actualJob = expectedJob

                    if (actualJob !== parentJob) {
                        error(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                actualJob + ", expected child of " + parentJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }

                    // When neither context has a Job, nothing is counted for this key.
                    return if (parentJob == null) value else value + 1
                }

                // Compared by identity, not equality.
                return if (element !== ancestor) Integer.MIN_VALUE else value + 1
            }  // Context fold: checks each element against the collector's context
            */
            else -> {
                val value = (p2 as Number).toInt()
                (data as VideoPlayerActivity).viewModel.onEvent(EpisodesStateChangedEvent(value))
                return Unit
            }
        }
    }
}
