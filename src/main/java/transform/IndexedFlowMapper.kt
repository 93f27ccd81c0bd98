package transform

import app.state.IndexedFlow
import kotlinx.coroutines.flow.Flow

/**
 * app.state.IndexedFlow under the name SiteFeedCollector builds it by (kind k maps each value through
 * app.state.MappingCollector case k - 1: 10 and 23 the watched counts by title url).
 */
class IndexedFlowMapper(upstream: Flow<*>, kind: Int) : Flow<Any?> by IndexedFlow(upstream, kind)
