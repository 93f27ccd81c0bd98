/*
 * Builds a new TitleTypeSheetFragment on each call, with its titleType chosen from a captured
 * index.
 */
package app.fragments.factories

import androidx.fragment.app.Fragment
import app.filter.TitleTypeSheetFragment
import ru.bramemex.aniblast.domain.models.TitleType

internal class TitleTypeFragmentFactory(
    private val typeIndex: Int
) : () -> Fragment {

    override fun invoke(): Fragment {
        // Only 0 maps to ANIME; any other index, including a negative one, gives MANGA.
        val type = when (typeIndex) {
            0 -> TitleType.ANIME
            else -> TitleType.MANGA
        }

        return TitleTypeSheetFragment().apply {
            this.titleType = type
        }
    }

    companion object {
        // The two sheets' factories, as the catalogue's TitleListEventHandler shows them.
        @JvmField val animeFactory = TitleTypeFragmentFactory(0)
        @JvmField val mangaFactory = TitleTypeFragmentFactory(1)
    }
}
