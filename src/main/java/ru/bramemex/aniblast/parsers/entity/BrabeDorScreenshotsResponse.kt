package ru.bramemex.aniblast.parsers.entity

import com.google.gson.annotations.SerializedName

/**
 * The reply of BrabeDorApi.fetchScreenshots: an HTML fragment with the screenshot links (read by Gson).
 */
class BrabeDorScreenshotsResponse(
    @SerializedName("content")
    val content: String?
)
