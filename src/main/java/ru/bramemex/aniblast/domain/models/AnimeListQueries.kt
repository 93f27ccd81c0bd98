/*
 * Bundles site, search text, sort and filters of a list query into one mutable parcelable.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcelable
import app.titles5.FiltersState
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnimeListQueries(
    var site: Site,
    var querySearch: String = "",
    var sortBy: Sort,
    var filters: FiltersState = FiltersState(emptyList<Any>())
) : Parcelable
