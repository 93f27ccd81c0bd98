package ru.bramemex.aniblast.domain.models

/**
 * A row of the catalogue's home sections (app.calendar.ui); each tells whether its list is empty.
 */
interface ServiceItem {

    fun isEmpty(): Boolean
}
