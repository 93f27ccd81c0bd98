package app.character

import app.downloaded.list.ContentError
import kotlinx.coroutines.channels.ProducerScope

/** A failed read of the downloaded titles (actions.TitleSyncer's catch) goes to the list as ContentError. Stood nowhere as a function (AdLoadSuspendLambda's kind 2 is its decompiled body); written from its caller. */
suspend fun handleError(sink: ProducerScope<Any>, error: Throwable) = sink.send(ContentError(error))
