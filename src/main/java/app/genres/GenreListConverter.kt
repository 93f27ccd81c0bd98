package app.genres

import flow.FlowProducer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The stores' sources of results from the start, told apart by kind as the screen factories build
 * them. Their bodies stood nowhere; kind 1 (the list name dialog, which waits for its actions) has
 * none. Other kinds join with their stores.
 */
class GenreListConverter @JvmOverloads constructor(private val kind: Int = 0) : FlowProducer {
    override fun produce(): Flow<*> = emptyFlow<Any?>()
}
