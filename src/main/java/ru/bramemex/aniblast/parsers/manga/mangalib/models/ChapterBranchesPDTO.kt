/*
 * Models one branch of a chapter, linking its list of teams with its restricted-view access data;
 * branch_id and created_at keep their JSON spelling unchanged.
 */
package ru.bramemex.aniblast.parsers.manga.mangalib.models

import com.google.gson.annotations.SerializedName

data class ChapterBranchesPDTO (
    @SerializedName("id")
    val id: String?,
    @SerializedName("branch_id")
    val branch_id: String?,
    @SerializedName("created_at")
    val created_at: String?,
    @SerializedName("teams")
    val teams: List<ChapterBranchTeamPDTO>?,
    @SerializedName("restricted_view")
    val restrictedView: ChapterRestrictedViewPDTO?,
)
