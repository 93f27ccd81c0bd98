/*
 * Passes the cache directory to SiteSettings.deleteRecursively and emits its Boolean result once;
 * a thrown exception is reported as false instead of propagating.
 */
package app.library

import kotlinx.coroutines.flow.FlowCollector

internal class CacheWritableFlow(
    private val storage: SiteSettings,
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        val result = runCatching { SiteSettings.deleteRecursively(storage.context.cacheDir) }
        if (result.isSuccess) collector.emit(result.getOrThrow())
        if (result.isFailure) collector.emit(false)
    }
}
