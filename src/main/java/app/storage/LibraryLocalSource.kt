package app.storage

/** The poster cache (provider 6) under the name the repositories' factory methods cast it to. */
typealias LibraryLocalSource = app.cache4.PosterCache
