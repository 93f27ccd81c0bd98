/*
 * Plain title list record holding its title type, name, kind and sort position.
 */
package ru.bramemex.aniblast.domain.models

data class TitleList(
    val id: Long,
    val titleType: TitleType,
    val name: String,
    val kind: TitleListKind,
    val sortOrder: Int,
)
