package app.player

/** The skip buttons' click (ClickListenerAction) under the name the state renderer builds it by. */
typealias SkipRangeClickListener = ClickListenerAction
