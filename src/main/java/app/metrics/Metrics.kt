package app.metrics

/** A dimension in px (app.util.toPx) under the name the episode list imports. */
fun toPx(unit: Int, value: Int): Int = app.util.toPx(unit, value)
