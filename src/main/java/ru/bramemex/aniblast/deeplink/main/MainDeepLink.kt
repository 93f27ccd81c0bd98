/*
 * Parameterless deep link; its one shared instance stands for the main path.
 */
package ru.bramemex.aniblast.deeplink.main

import app.parsers.DeepLink
import ru.bramemex.aniblast.deeplinks.DeepLinkSpec

@DeepLinkSpec(
    path = "main",
    version = 1
)
data object MainDeepLink : DeepLink
