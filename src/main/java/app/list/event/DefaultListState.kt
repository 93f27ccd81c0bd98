package app.list.event

/** The main list's status before its first page has loaded (TitleListState.DEFAULT). */
object DefaultListState : ListStatus
