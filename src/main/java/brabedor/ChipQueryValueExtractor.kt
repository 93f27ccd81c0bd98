/*
 * Function object that returns a chip's queryValue unchanged, typed Any?.
 */
package brabedor

import ru.bramemex.aniblast.domain.models.AppliedFilter

object ChipQueryValueExtractor : (AppliedFilter.Chip) -> Any?{
    override fun invoke(chip: AppliedFilter.Chip): Any? {
        return chip.queryValue
    }
}
