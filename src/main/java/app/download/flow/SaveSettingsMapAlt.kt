package app.download.flow

import w7.FlowSinkImpl
import app.calvirex.UpdateDownloadProgresses

internal suspend fun FlowSinkImpl.saveSettingsMapAlt(map: Map<Int, Float>) {
    // The progress map is forwarded as one event, and its values are not checked.
    collector.emit(UpdateDownloadProgresses(map))
}

/** The sender as AnimeDetailsLoader hands it to onEach, over the loader's sink. */
internal class SaveSettingsMapAlt(private val flowSink: w7.FlowSink) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(map: Any?) = (flowSink as FlowSinkImpl).saveSettingsMapAlt(map as Map<Int, Float>)
}
