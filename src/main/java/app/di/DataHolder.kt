package app.di

/** The history's paging source factory (provider 8) under the name the repositories' factory methods cast it to. */
typealias DataHolder = HistoryPagingSourceFactory
