package app.download.flow

import w7.FlowSinkImpl
import app.calvirex.UpdateDownloadSpeeds

internal suspend fun FlowSinkImpl.saveSettingsMapBulk(map: Map<Int, Long>) {
    // The speed map is forwarded as one event without any changes.
    collector.emit(UpdateDownloadSpeeds(map))
}

/** The sender as AnimeDetailsLoader hands it to onEach, over the loader's sink. */
internal class SaveSettingsMapBulk(private val flowSink: w7.FlowSink) : suspend (Map<Int, Long>) -> Unit {
    override suspend fun invoke(map: Map<Int, Long>) = (flowSink as FlowSinkImpl).saveSettingsMapBulk(map)
}
