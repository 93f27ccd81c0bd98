package app.list.event

/**
 * The catalogue's header as TitleListState holds it (its DEFAULT: the background drawable, no
 * scroll offset, no top padding, an enabled and visible header), as the screen applies it.
 */
data class CoreViewState(
    val background: Int,
    val scrollOffset: Int?,
    val paddingFactor: Float,
    val headerEnabled: Boolean,
    val headerVisible: Boolean,
    val flag: Boolean,
    val iconRes: Int?,
    val tint: Int?,
    val secondaryIconRes: Int?,
)
