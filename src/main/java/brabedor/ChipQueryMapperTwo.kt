/*
 * Maps a filter chip to its query value; a null value passes through.
 */
package brabedor

import ru.bramemex.aniblast.domain.models.AppliedFilter

object ChipQueryMapperTwo : (AppliedFilter.Chip) -> String? {
    override fun invoke(chip: AppliedFilter.Chip): String? = chip.queryValue
}
