package app.databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView

/**
 * The views of the episode list sheet (sheet_episode_list), as GartaLinFragment finds them, under
 * the names its renderer (app.network.ActionHandler mode 1) reads.
 */
class GartaLinBinding(
    val rootView: ConstraintLayout,
    val searchInput: AppCompatEditText,
    val downloadPrefsText: MaterialTextView,
    val clearButton: AppCompatImageView,
    val downloadPrefsButton: AppCompatImageView,
    val layoutDownloadPrefs: LinearLayout,
    val recyclerView: RecyclerView,
    val tvHintView: MaterialTextView,
    val titleText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
