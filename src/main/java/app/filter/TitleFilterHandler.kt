/*
 * Sends a chip toggle to the filter use case that matches the bound FilterViewModel's title type,
 * which is read at each call. invoke casts the receiver and calls toggleChip on either the manga
 * or the anime use case.
 */
package app.filter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.bramemex.aniblast.domain.models.TitleFilter
import ru.bramemex.aniblast.domain.models.TitleType

internal class TitleFilterHandler(
    arity: Int,
    receiver: Any?,
    owner:    Class<*>,
    name:    String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<TitleFilter, Any?> {

    override fun invoke(filter: TitleFilter) {
        val vm = this.receiver as FilterViewModel

        when (vm.titleType) {
            TitleType.MANGA -> vm.mangaFiltersUseCase.toggleChip(filter)
            TitleType.ANIME -> vm.animeFiltersUseCase.toggleChip(filter)
        }
    }
}
