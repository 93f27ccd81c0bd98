package app.filter2

import com.google.android.material.chip.Chip

/** The chip group's children that ChipGroupItem's partial binds touch (the chips): its filters of them. */
object ChipFilters {
    @JvmField
    val FOR_SELECTION: (Any?) -> Boolean = { it is Chip }

    @JvmField
    val FOR_CLICK: (Any?) -> Boolean = { it is Chip }
}
