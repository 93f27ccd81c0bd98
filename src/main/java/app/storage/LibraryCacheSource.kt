package app.storage

/** The image cache service (provider 5) under the name the repositories' factory methods cast it to. */
typealias LibraryCacheSource = app.cache4.ImageCacheService
