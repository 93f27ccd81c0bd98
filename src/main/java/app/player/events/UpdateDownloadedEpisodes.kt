package app.player.events

/** The numbers of the title's episodes that are downloaded (the player store's source, kind 5). */
data class UpdateDownloadedEpisodes(val episodes: Set<Int>) : PlayerAction
