package app.playlist2

/** The site services' source that DataSourcePair keeps beside the remote config (SiteServiceFactory); its users cast it back. */
interface SiteServiceSource
