/*
 * Holds the myTarget slot id; not a data class, so equality is by identity.
 */
package ru.bramemex.aniblast.advertising.models

class MyTargetAdConfig(
    val slotId: Int
)
