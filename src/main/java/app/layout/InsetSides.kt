package app.layout

/** Per side, the window inset types (WindowInsetsCompat.Type masks) to apply; 0 for none. */
data class InsetSides(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)
