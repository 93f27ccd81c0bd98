package config

/**
 * The Remote Config wrapper under the name app.handlers.SwitchingLambda's settings case reads it by:
 * RemoteConfigWrapper hands itself to that case (SwitchingLambda(29, this)) to set the minimum fetch interval.
 */
typealias RemoteSettings = app.remoteconfig.RemoteConfigWrapper
