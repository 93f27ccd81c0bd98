/*
 * Returns the chip's queryValue as is, the same mapping as ChipQueryValueExtractor.
 */
package brabedor

import ru.bramemex.aniblast.domain.models.AppliedFilter

object ChipQueryValueMapper : (AppliedFilter.Chip) -> Any? {
    override fun invoke(chip: AppliedFilter.Chip): Any? {
        return chip.queryValue
    }

}
