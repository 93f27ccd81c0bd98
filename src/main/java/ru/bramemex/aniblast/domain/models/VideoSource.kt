/*
 * Lists possible stream origins; UNKNOWN is the models' default value.
 */
package ru.bramemex.aniblast.domain.models

enum class VideoSource {
    EVVOVIK,
    CVH,
    ANIBOOM,
    SIBNET,
    LOCAL,
    UNKNOWN
}
