/*
 * Carries a branch's access state as Gson reads it: open flag, expiry, and price kept as text.
 */
package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName

data class ChapterRestrictedViewPDTO (
    @SerializedName("is_open")
    val isOpen: Boolean?,
    @SerializedName("expired_at")
    val expiredAt: String?,
    @SerializedName("price")
    val price: String?,
)
