/*
 * Deep link carrying what opens one title's page: its url, site and type.
 */
package ru.bramemex.aniblast.deeplink.titlePage

import app.parsers.DeepLink
import ru.bramemex.aniblast.deeplinks.DeepLinkSpec
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType

@DeepLinkSpec(
    path = "titlePage/open",
    version = 1,
)
/**
 * Data class, so links with equal fields compare equal.
 */
data class TitlePageDeepLink(
    val url: String,
    val site: Site,
    val titleType: TitleType
) : DeepLink
