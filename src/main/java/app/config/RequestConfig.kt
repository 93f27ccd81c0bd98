package app.config

import app.library.ParserBundle

/**
 * One of R8's merged one-field holders (config.RequestConfig, app.requests.RequestConfig and
 * app.ui.screens.RequestConfig are other names of it), as
 * AlraTiaViewModelFactory builds it: over the profile stats' repositories, which the stats source
 * hands on (app.pipeline.StateSyncCollector passes it to app.titles5.ProfileStatsLoader, which reads
 * parsers), and over the profile's actions' dispatcher, which its reducer
 * (app.pipeline.DownloadOnceContinuation) sends the rows' clicks to, and over a screen's module in
 * the screens' view-model holders (the confirm dialog's). It stood nowhere, written from those callers.
 */
class RequestConfig(@JvmField val value: Any?) {
    val parsers: ParserBundle get() = value as ParserBundle

    /** The value under the name app.ui.screens.ScreenViewModelFactory reads it by (app.requests.RequestConfig's). */
    @JvmField
    val third: Any? = value
}
