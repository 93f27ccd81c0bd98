/*
 * Parameterless deep link; its one shared instance stands for the newEpisodes path.
 */
package ru.bramemex.aniblast.deeplink.newEpisodes

import app.parsers.DeepLink
import ru.bramemex.aniblast.deeplinks.DeepLinkSpec

@DeepLinkSpec(
    path = "newEpisodes",
    version = 1
)
data object NewEpisodesDeepLink : DeepLink
