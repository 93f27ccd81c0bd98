package app.titlelists

/** The lists sheet's button listener (ActionClickListener: 0 cancel, 1 create, 2 apply) under the name the sheet builds it by. */
typealias SheetClickListener = ActionClickListener
