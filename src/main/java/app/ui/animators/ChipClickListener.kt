package app.ui.animators

import android.view.View
import app.ui.bindings.ChipBinding
import com.google.android.material.chip.Chip
import filter.ui.SortChipItem
import filter.ui.bindings.FilterChipBinding
import ru.bramemex.aniblast.domain.models.Sort

/**
 * A sort chip's click (kind 1, SortChipItem): one sort at a time, so the clicked chip stays checked
 * and the section's others are unchecked, then the item's listener gets the sort. It stood nowhere;
 * written from its caller.
 */
class ChipClickListener(
    private val chipBinding: ChipBinding,
    private val sectionBinding: FilterChipBinding,
    private val item: SortChipItem,
    private val sort: Sort,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val chips = sectionBinding.chipGroup
        for (i in 0 until chips.childCount) {
            (chips.getChildAt(i) as? Chip)?.isChecked = false
        }
        chipBinding.chip.isChecked = true
        item.listener.invoke(sort)
    }
}
