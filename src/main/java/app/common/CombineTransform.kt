package app.common

/**
 * The combine transform of FetchLocalEpisodes (kind 8, as FlowErrorHandler's stage 8 of the same
 * merged lambda): the two latest player actions as a pair, first then second.
 */
class CombineTransform(private val kind: Int, private val continuation: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = Pair(first, second)
}
