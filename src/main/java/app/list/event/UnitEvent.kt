package app.list.event

/** app.content's loading result (a calendar entry's page url being looked up), as UnitFlow emits it. */
typealias UnitEvent = app.content.UnitEvent
