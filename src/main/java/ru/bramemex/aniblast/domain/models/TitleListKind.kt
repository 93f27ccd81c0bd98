/*
 * Kind of title list: either Custom or one of the three Base lists Watching, Planned and Watched.
 */
package ru.bramemex.aniblast.domain.models

sealed interface TitleListKind {
    data object Custom : TitleListKind

    sealed interface Base : TitleListKind {
        data object Watching : Base

        data object Planned : Base

        data object Watched : Base
    }
}
