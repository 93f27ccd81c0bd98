package app.player2

import app.core.TaggedHolder
import ru.bramemex.aniblast.advertising.models.MonetizationConfig

/**
 * The episode-end ad's loader, one for the app (SwitchingProvider case 7, the singleton component's
 * playerSetupProvider; each player session holds it as its endAdLoader, which the loads track as a
 * PreloadTracker): the ads' Yandex and myTarget loaders (TaggedHolder kind 23) and the end ad's
 * config, which PreloadEvents observes. Stood nowhere; written from its callers.
 */
class PlayerSetup(val storage: TaggedHolder, val config: MonetizationConfig) : PreloadTracker()
