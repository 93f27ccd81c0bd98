package text

/**
 * The texts of the home screen's service rows (app.calendar.ui CountItem's count, EpisodeItem's
 * count and detail): text sources the rows resolve against their view's context. Nothing in the
 * build makes one yet (the unwatched and downloaded sections' sources stand nowhere); written
 * from the rows.
 */
abstract class CountTextSource : TextSource()

abstract class DetailTextSource : TextSource()
