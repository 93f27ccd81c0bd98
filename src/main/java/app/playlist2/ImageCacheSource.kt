package app.playlist2

/**
 * The user lists' store as the lists' repository holds it (app.library.ImageCacheRepository, the
 * database and the poster cache). Stood nowhere; written from its implementer.
 */
interface ImageCacheSource
