package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/** kotlinx's onStart under the name FetchLocalEpisodes builds it by (EpisodeLoadingFlow(upstream, hook)). */
class EpisodeLoadingFlow(
    upstream: Flow<Any?>,
    hook: suspend (FlowCollector<Any?>) -> Unit,
) : Flow<Any?> by upstream.onStart({ hook(this) })
