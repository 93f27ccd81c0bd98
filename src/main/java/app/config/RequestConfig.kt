package app.config

import app.library.ParserBundle

/**
 * One of R8's merged one-field holders (config.RequestConfig is another), as
 * AlraTiaViewModelFactory builds it: over the profile stats' repositories, which the stats source
 * hands on (app.pipeline.StateSyncCollector passes it to app.titles5.ProfileStatsLoader, which reads
 * parsers), and over the profile's actions' dispatcher, which its reducer
 * (app.pipeline.DownloadOnceContinuation) sends the rows' clicks to. It stood nowhere, written from
 * those callers.
 */
class RequestConfig(@JvmField val value: Any?) {
    val parsers: ParserBundle get() = value as ParserBundle
}
