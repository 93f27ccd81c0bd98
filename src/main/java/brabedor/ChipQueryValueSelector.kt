/*
 * Does the same queryValue lookup as the other chip objects, but is typed String?.
 */
package brabedor

import ru.bramemex.aniblast.domain.models.AppliedFilter

object ChipQueryValueSelector : (AppliedFilter.Chip) -> String? {

    override fun invoke(chip: AppliedFilter.Chip): String? {
        return chip.queryValue
    }
}
