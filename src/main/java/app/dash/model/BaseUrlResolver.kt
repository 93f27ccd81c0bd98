package app.dash.model

/**
 * How a DASH manifest's relative segment path resolves against its base URL (the last base URL or
 * none, then the path): app.dash.manifest.SwitchingProvider's kind 5 holds one
 * (app.download2.DashManifestParser hands it its resolveUrl). It stood nowhere; written from those
 * callers.
 */
typealias BaseUrlResolver = (String, String) -> Any?
