package app.genres

import flow.Combiner
import flow.FlowProducer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The stores' sources of results from the start, told apart by kind as the screen factories build
 * them. Their bodies stood nowhere; kind 1 (the list name dialog, which waits for its actions) has
 * none. Other kinds join with their stores. As a reducer (the holder of ScreenViewModelFactory
 * case 1's BinderWrapper) kind 0 folds the chapter list's results (app.chapters.ChaptersReducer).
 */
class GenreListConverter @JvmOverloads constructor(private val kind: Int = 0) : FlowProducer, Combiner<Any?, Any?> {
    override fun produce(): Flow<*> = emptyFlow<Any?>()

    override fun combine(first: Any?, second: Any?): Any? = when (kind) {
        0 -> app.chapters.ChaptersReducer().combine(first, second)
        else -> second
    }
}
