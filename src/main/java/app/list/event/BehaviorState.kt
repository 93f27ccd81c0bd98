package app.list.event

/** Where the catalogue's title list sheet stands: collapsed ([ModeZero]) or expanded ([ModeOne]). */
sealed interface BehaviorState

/** The title list sheet is collapsed. */
object ModeZero : BehaviorState

/** The title list sheet is expanded. */
object ModeOne : BehaviorState

/** The list sheet part way open (TitleListSlide's offset between the two modes). */
data class ModeFraction(val fraction: Float) : BehaviorState
