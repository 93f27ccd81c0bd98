package mapping

import app.player.sources.StepCollector
import kotlinx.coroutines.flow.Flow

/**
 * app.player.sources.StepCollector under the name the home feed (SiteFeedCollector) builds it by:
 * step k maps each value through app.titleinfo.RoutingCollector's mode k - 1 (22 and 23 Shikimori's
 * calendar by day and its section's update, 24 and 25 the titles of the season and theirs).
 */
@Suppress("UNCHECKED_CAST")
class MappedFlow(upstream: Flow<*>, step: Int) : Flow<Any?> by (StepCollector(upstream, step) as Flow<Any?>)
