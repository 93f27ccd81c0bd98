package app.store

/**
 * The source that app.core.TaggedHolder kind 20 keeps beside its synchronized map. It stood nowhere and nothing
 * reads it; written as the type of that constructor, and nothing in the app builds kind 20.
 */
interface EntryStore
