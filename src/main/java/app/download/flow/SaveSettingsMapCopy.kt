package app.download.flow

import w7.FlowSinkImpl
import app.calvirex.UpdateDownloadSizes

internal suspend fun FlowSinkImpl.saveSettingsMapCopy(map: Map<Int, Long>) {
    // The size map is forwarded as one event without any changes.
    collector.emit(UpdateDownloadSizes(map))
}
