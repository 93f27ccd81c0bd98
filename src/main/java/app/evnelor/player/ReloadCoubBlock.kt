package app.evnelor.player

import app.calendar.ReloadClick
import app.calendar2.ActionEffectHandler
import w7.FlowSink

/**
 * The coub feed's reload (ActionEffectHandler kind 1's ReloadClick; it stood nowhere, written from
 * its caller): the clip's video is resolved again, fetched from the site when the clip has none, and
 * its CoubVideoLoaded sets it into the feed's player once more.
 */
class ReloadCoubBlock(
    private val handler: ActionEffectHandler,
    private val action: Any?,
    continuation: Any?,
) : suspend (FlowSink) -> Unit {
    override suspend fun invoke(scope: FlowSink) {
        CoubVideoResolver((action as ReloadClick).coub, handler.source as CoubFeedBuilder).resolve(scope)
    }
}
