package app.list.event

import ru.bramemex.aniblast.domain.models.MangaChapter

/**
 * An unread chapter's row clicked (TitleActionProcessor's UnreadMangaChapterClick): the chapter to
 * read, which InternalActionMapper turns into the screen's OpenMangaChapterEffect. It stood
 * nowhere; written like its sibling OpenVideoPlayerAction from its callers.
 */
data class OpenMangaChapterAction(@JvmField val mangaChapter: MangaChapter) : ListUpdate
