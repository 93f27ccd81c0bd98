/*
 * Holds the downloaded-list screen's views in constructor fields, so the screen reaches them
 * without lookups; getRoot hands back the outer LinearLayout as the ViewBinding root.
 */
package ru.bramemex.aniblast.downloaded_list.databinding

import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.ChipGroup
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The views of fragment_downloaded_list, as DownloadedListBinder finds them. */
class FragmentDownloadedListBinding(
    val rootView: LinearLayout,
    val cgSiteFilters: ChipGroup,
    val hsvSiteFilters: HorizontalScrollView,
    val pbLoading: CircularProgressIndicator,
    val rvDownloaded: RecyclerView,
    val toolbar: MaterialToolbar,
) : ViewBinding {
    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the layout's own type
     * without a cast.
     */
    override fun getRoot(): LinearLayout = rootView
}
