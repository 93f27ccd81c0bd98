package app.download.flow

import w7.FlowSinkImpl
import app.calvirex.UpdateDownloadProgresses

internal suspend fun FlowSinkImpl.saveSettingsMapAlt(map: Map<Int, Float>) {
    // The progress map is forwarded as one event, and its values are not checked.
    collector.emit(UpdateDownloadProgresses(map))
}
