/*
 * Numbers each item by pre-incrementing the shared counter; a counter at 0 yields 1, 2, 3.
 */
package app.titles4

import kotlin.jvm.internal.Ref
import ru.bramemex.aniblast.domain.models.TitleListItem

class TitleIndexMapper(
    private val counter: Ref.IntRef
) {
    suspend operator fun invoke(item: TitleListItem): TitleListEntry {
        return TitleListEntry(item, ++counter.element)
    }
}
