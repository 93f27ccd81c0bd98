package app.config

import app.library.ParserBundle

/**
 * One of R8's merged one-field holders (config.RequestConfig, app.request.RequestConfig,
 * app.requests.RequestConfig and app.ui.screens.RequestConfig are other names of it; the first two
 * stand as subclasses under the names their first-commit callers import), as
 * AlraTiaViewModelFactory builds it: over the profile stats' repositories, which the stats source
 * hands on (app.pipeline.StateSyncCollector passes it to app.titles5.ProfileStatsLoader, which reads
 * parsers), and over the profile's actions' dispatcher, which its reducer
 * (app.pipeline.DownloadOnceContinuation) sends the rows' clicks to, and over a screen's module in
 * the screens' view-model holders (the confirm dialog's), over the profile's component in its
 * view model's holder (app.core.TaggedHolder2 kind 25, app.blast.HiltFragment's), over the
 * catalogue's sources (app.flows.TitleViewModel's, which reads source). It stood nowhere, written
 * from those callers.
 */
open class RequestConfig(@JvmField val value: Any?) {
    val parsers: ParserBundle get() = value as ParserBundle

    /** The value under the name app.ui.screens.ScreenViewModelFactory reads it by (app.requests.RequestConfig's). */
    @JvmField
    val third: Any? = value

    /** The value under the name config.RequestConfig's readers read it by (TitleViewModel, TitleFeed). */
    @JvmField
    val source: Any? = value
}
