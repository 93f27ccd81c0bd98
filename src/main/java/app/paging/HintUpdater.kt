/*
 * Stores a hint on the first pair for PREPEND, otherwise the second, and sends it to that pair's
 * sink.
 */
package app.paging

internal class HintUpdater(
    private val loadType: LoadType,
    private val hint: PagingHint?
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?) : Any? {
        (
            if (loadType == LoadType.PREPEND)
                (first as HintPair)
            else (second as HintPair)
        ).also {
            it.hint = hint
            // Null is stored, never sent.
            if (hint != null) it.hintSink.g(hint)
        }
        return Unit
    }
}
