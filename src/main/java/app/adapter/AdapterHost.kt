package app.adapter

/** The store definition (app.values.ValueHolder, which implements this) under the name this package's view models use. */
interface AdapterHost
