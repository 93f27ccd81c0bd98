/*
 * Binds the stored store as first argument, forwarding each value as second.
 */
package app.paging

internal class CollectHintsSuspend(private val function: suspend (AnimeListStore, Any?) -> Unit, private val flow: AnimeListStore) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        function.invoke(flow, value)
    }
}
