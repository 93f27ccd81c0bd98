package app.viewmodel

/** The store definition (app.values.ValueHolder, which implements this) under the name this package's view models use. */
interface SavedStateOwner
