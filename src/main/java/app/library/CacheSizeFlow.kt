/*
 * Emits once the cache directory size computed by SiteSettings.directorySize, or null when that
 * computation throws.
 */
package app.library

import kotlinx.coroutines.flow.FlowCollector

internal class CacheSizeFlow(
    private val storage: SiteSettings,
) : suspend (FlowCollector<Long?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Long?>) {
        val result = runCatching { SiteSettings.directorySize(storage.context.cacheDir) }
        if (result.isSuccess) collector.emit(result.getOrThrow())
        if (result.isFailure) collector.emit(null)
    }
}
