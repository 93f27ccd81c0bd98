package app.handlers

import app.titles3.TitleEffectsProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The end step of the title page's source (TitleEffectsProvider.produce, RetryFlow kind 4): once
 * the source has run, the provider is marked started, so collecting it again (a retry) does not
 * send Init and start the loads a second time (TitleSourceFlow). It stood nowhere; written from
 * its caller, its name and the provider's one changeable field.
 */
class RetryHandler(
    private val provider: TitleEffectsProvider,
    @Suppress("unused") continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        provider.started = true
    }
}
