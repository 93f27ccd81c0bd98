/*
 * Holds the download-selection screen's twelve views, so the fragment reaches each one through a
 * property. All twelve are non-null Kotlin parameters, so every view must be found before the
 * binding is built.
 */
package app.ui.holders3

import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/** The views of fragment_download_selection, as DownloadSelectionFragment finds them. */
class FragmentDownloadSelectionBinding(
    val rootView: LinearLayout,
    val cancelBtn: MaterialButton,
    val confirmBtn: MaterialButton,
    val cbRemember: CheckBox,
    val logo: AppCompatImageView,
    val llButtons: LinearLayout,
    val llEpisodeInfo: LinearLayout,
    val rvList: RecyclerView,
    val animeNameTxt: MaterialTextView,
    val rootMessageTxt: MaterialTextView,
    val tvQueueCount: TextView,
    val tvWarning: TextView,
) : ViewBinding {
    /**
     * Meets ViewBinding's contract by returning the outer LinearLayout, typed narrower than View
     * so callers need no cast.
     */
    override fun getRoot(): LinearLayout = rootView
}
