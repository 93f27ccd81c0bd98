/*
 * Passes a year range to the manga or anime filter use case, chosen by the bound FilterViewModel's
 * current title type. Both ints go to setYearRange unchanged and in the same order.
 */
package app.filter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.bramemex.aniblast.domain.models.TitleType

internal class TitleRangeHandler(
    arity: Int,
    receiver: Any?,
    owner:    Class<*>,
    name:    String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Int, Int, Any?> {

    override fun invoke(a: Int, b: Int) {
        val vm = this.receiver as FilterViewModel

        when (vm.titleType) {
            TitleType.MANGA -> vm.mangaFiltersUseCase.setYearRange(a, b)
            TitleType.ANIME -> vm.animeFiltersUseCase.setYearRange(a, b)
        }
    }
}
