package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** kotlinx's combine of two flows under the name FetchLocalEpisodes builds it by (CombinedFlow(first, second, transform, 1)). */
class CombinedFlow(
    first: Flow<Any?>,
    second: Flow<Any?>,
    transform: suspend (Any?, Any?) -> Any?,
    kind: Int,
) : Flow<Any?> by combine(first, second, transform)
