package app.playlist2

/** The data source a FlowHolder keeps (MangaRepository); its users cast it back to that type. */
interface TitleDataSource
