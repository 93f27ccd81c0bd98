package app.config

import app.library.ParserBundle

/**
 * The profile stats' repositories as the stats source hands them on (AlraTiaViewModelFactory
 * builds it over the anime and manga repositories, app.pipeline.StateSyncCollector passes it to
 * app.titles5.ProfileStatsLoader, which reads parsers). One of R8's merged one-field holders
 * (config.RequestConfig is another); it stood nowhere, written from those callers.
 */
class RequestConfig(@JvmField val parsers: ParserBundle)
