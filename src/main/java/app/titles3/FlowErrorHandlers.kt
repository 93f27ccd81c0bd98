package app.titles3

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowErrorHandler(stage) as the Kotlin files hand it to kotlinx's catch: the Java lambda class is
 * that suspend function at run time.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> FlowErrorHandler(stage: Int): suspend FlowCollector<T>.(Throwable) -> Unit =
    FlowErrorHandler(stage, null) as suspend FlowCollector<T>.(Throwable) -> Unit
