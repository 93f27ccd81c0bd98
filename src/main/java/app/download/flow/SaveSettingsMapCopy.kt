package app.download.flow

import w7.FlowSinkImpl
import app.calvirex.UpdateDownloadSizes

internal suspend fun FlowSinkImpl.saveSettingsMapCopy(map: Map<Int, Long>) {
    // The size map is forwarded as one event without any changes.
    collector.emit(UpdateDownloadSizes(map))
}

/** The sender as AnimeDetailsLoader hands it to onEach, over the loader's sink. */
internal class SaveSettingsMapCopy(private val flowSink: w7.FlowSink) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(map: Any?) = (flowSink as FlowSinkImpl).saveSettingsMapCopy(map as Map<Int, Long>)
}
