package app.player

/**
 * Where a played video comes from, as app.dash.manifest.SwitchingProvider.toPlayerSource names the
 * episode's VideoSource. It stood nowhere; written from that caller.
 */
enum class PlayerSource {
    LOCAL,
    EVVOVIK,
    CVH,
    ANIBOOM,
    SIBNET,
    UNKNOWN,
}
