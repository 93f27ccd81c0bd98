/*
 * An applied filter is either a titled query-value chip or a from-to year range.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface AppliedFilter : Parcelable {
    @Parcelize
    data class Chip(val queryTitle: String, val queryValue: String) : AppliedFilter

    @Parcelize
    data class YearRange(val from: Int, val to: Int) : AppliedFilter
}
