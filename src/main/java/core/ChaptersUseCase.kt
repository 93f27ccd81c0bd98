package core

import app.playlist2.MangaSource

/** The chapter list's access to the opened chapters of a manga: their pages come from source (the local MangaSource). */
class ChaptersUseCase(val source: MangaSource)
