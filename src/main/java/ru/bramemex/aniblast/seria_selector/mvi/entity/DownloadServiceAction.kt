package ru.bramemex.aniblast.seria_selector.mvi.entity

import app.calvirex.GartaLinAction

/**
 * The episode list's one-time event for the download service (it stood nowhere; written from
 * GartaLinFragment, which hands downloadKey to VideoDownloadService.createIntent): the store's
 * CancelEpisodeDownload of a running download, by its saved id.
 */
data class DownloadServiceAction(val downloadKey: Long) : GartaLinAction
