package ru.bramemex.aniblast.seria_selector.mvi.entity

import app.calvirex.GartaLinAction

/**
 * The episode list's one-time event to cancel a download by its anime and episode (it stood
 * nowhere; written from GartaLinFragment): the store's CancelEpisodeByEpisode, when no saved
 * download of the episode is active.
 */
data class CancelEpisodeDownloadAction(val animeUrl: String, val episodeNumber: Int) : GartaLinAction
