/*
 * Gson model of a franchise whose nodes are a list of ChronologyEntity entries.
 */
package ru.bramemex.aniblast.parsers.entity

import com.google.gson.annotations.SerializedName

class FranchiseEntity(
    @SerializedName("nodes")
    val nodes: List<ChronologyEntity>
)
