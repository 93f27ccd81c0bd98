package app.common

import app.titles3.FlowErrorHandler

/**
 * The combine transform of FetchLocalEpisodes: app.titles3.FlowErrorHandler's stage 8 (R8 merged
 * the lambdas into one class), the two latest player actions as a pair, first then second.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun CombineTransform(kind: Int, continuation: Any?): suspend (Any?, Any?) -> Any? =
    FlowErrorHandler(kind, null) as suspend (Any?, Any?) -> Any?
