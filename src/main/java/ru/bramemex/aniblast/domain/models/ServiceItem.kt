package ru.bramemex.aniblast.domain.models

/**
 * Sealed, so every implementation must sit in this module and package.
 */
sealed interface ServiceItem {

    val isEmpty: Boolean
}
