/*
 * Runs a dialog that shows the pending download selection and turns taps into view-model calls.
 * onCreate subscribes to the view model with two DownloadSelectionFunction callbacks: kind 0
 * handles one-time events and kind 1 renders state. onCreateView builds the binding by hand, and
 * onViewCreated attaches the list adapter and the click and check listeners. The binding and
 * adapter exist only from onCreateView to onDestroyView, so the renderer skips any state that
 * arrives while binding is null. onStart resizes the window every time the fragment starts.
 */
package app.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.delegates.DisposableFactory
import app.download.selection.DownloadSelectionOneTimeEvent
import app.download.selection.DownloadSelectionState
import app.download.selection.SelectionIntents
import app.util.screenHeight
import app.util.screenWidth
import adapters.PageListAdapter
import viewext.observeViewModel
import app.ui.holders3.FragmentDownloadSelectionBinding
import ru.bramemex.aniblast.R

/**
 * Dialog showing a pending download selection: the anime and episode, a warning for a
 * missing field, the remaining queue count and a remember-choice checkbox above the list.
 */
class DownloadSelectionFragment : HiltBaseFragment() {

    /** The episode number's argument as ProviderLambda kind 24 reads it (the same argument as episodeNumber's delegate). */
    val valueDelegate = DisposableFactory.argument<Int>()
    var episodeNumber: Int by DisposableFactory.argument()
    /**
     * Non-null only between onCreateView and onDestroyView, and every reader here checks it for
     * null first.
     */
    var binding: FragmentDownloadSelectionBinding? = null
    // Built by DownloadSelectionFactory over eventHandler with the episode asked for (the factory
    // producer app.state.ProviderLambda kind 24).
    @Suppress("UNCHECKED_CAST")
    val viewModel: ScopedViewModelFactory by viewModels(factoryProducer = app.state.ProviderLambda(24, this) as () -> androidx.lifecycle.ViewModelProvider.Factory)
    // What the view model is built from; HiltBaseFragment sets it on attach.
    @JvmField
    var eventHandler: Any? = null
    /**
     * Casts on every read, so reading it throws until eventHandler holds a TaggedHolder2.
     */
    val viewModelAssistedFactory: app.core.TaggedHolder2 get() = eventHandler as app.core.TaggedHolder2
    /**
     * Created in each onCreateView and released and cleared in onDestroyView; the renderer pushes
     * the state's items into it.
     */
    var adapter: PageListAdapter? = null

    companion object {
        /** The episode number's property, as ProviderLambda kind 24 reads it. */
        @JvmField
        val properties = arrayOf<kotlin.reflect.KProperty<*>>(DownloadSelectionFragment::episodeNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both callbacks read binding and adapter only when invoked, so they can be created here
        // before any view exists.
        val onEvent = DownloadSelectionFunction(0, this)
        val render = DownloadSelectionFunction(1, this)
        observeViewModel<DownloadSelectionState, DownloadSelectionOneTimeEvent>(this, viewModel, { onEvent(it) }, { render(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fresh adapter for each view, because onDestroyView releases the previous one.
        adapter = PageListAdapter()
        // Inflated without a parent, so the root gets no LayoutParams from a container; onStart
        // sizes the dialog window instead.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_download_selection, null, false)
        // Each required child is looked up by ID, and a missing one throws through missing()
        // instead of leaving a null in the binding.
        val cancelBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.cancel_btn)
            ?: missing(view, R.id.cancel_btn)
        val confirmBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.confirm_btn)
            ?: missing(view, R.id.confirm_btn)
        val cbRemember = ViewBindings.findChildViewById<CheckBox>(view, R.id.chekBox)
            ?: missing(view, R.id.chekBox)
        val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.logo_icon)
            ?: missing(view, R.id.logo_icon)
        val llButtons = ViewBindings.findChildViewById<LinearLayout>(view, R.id.premiumMark)
            ?: missing(view, R.id.premiumMark)
        val llEpisodeInfo = ViewBindings.findChildViewById<LinearLayout>(view, R.id.logo_container)
            ?: missing(view, R.id.logo_container)
        val rvList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvList)
            ?: missing(view, R.id.rvList)
        val animeNameTxt = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.animeNameTxt)
            ?: missing(view, R.id.animeNameTxt)
        val rootMessageTxt = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.rootMessageTxt)
            ?: missing(view, R.id.rootMessageTxt)
        val tvQueueCount = ViewBindings.findChildViewById<TextView>(view, R.id.missedTitleTxt)
            ?: missing(view, R.id.missedTitleTxt)
        val tvWarning = ViewBindings.findChildViewById<TextView>(view, R.id.episodeHeaderTxt)
            ?: missing(view, R.id.episodeHeaderTxt)
        // The root must be a LinearLayout or the cast throws; arguments follow the binding
        // constructor's order, so swapping two views of the same type would compile but wire the
        // wrong widget.
        binding = FragmentDownloadSelectionBinding(
            view as LinearLayout,
            cancelBtn,
            confirmBtn,
            cbRemember,
            logo,
            llButtons,
            llEpisodeInfo,
            rvList,
            animeNameTxt,
            rootMessageTxt,
            tvQueueCount,
            tvWarning,
        )
        return view
    }

    /**
     * Returning Nothing lets it sit on the right of ?: so each lookup stays non-null; the message
     * carries the full resource name in package:type/entry form.
     */
    private fun missing(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding ?: return

        views.rvList.layoutManager = LinearLayoutManager(requireContext())
        views.rvList.adapter = adapter
        // With no item animator, list changes from each rendered state apply without animation.
        views.rvList.itemAnimator = null

        views.logo.setOnClickListener(ActionClickListener(this, 0))
        views.cancelBtn.setOnClickListener(ActionClickListener(this, 1))
        views.confirmBtn.setOnClickListener(ActionClickListener(this, 2))
        // The kind 0 checkbox listener is replaced by a kind 1 listener once the renderer shows a
        // ROOT state.
        views.cbRemember.setOnCheckedChangeListener(CheckChangeListener(this, 0))
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        // Size the dialog window as a fraction of the screen.
        dialog.window?.let { dialogWindow ->
            val landscape = isLandscape()
            // Landscape uses half the width and 80% of the height, portrait 90% by 50%; a 1080 by
            // 2400 portrait screen gives 972 by 1200, and toInt drops any fraction.
            val percentLand = if (landscape) 0.5f else 0.9f
            val percentHeight = if (landscape) 0.8f else 0.5f
            dialogWindow.setLayout(
                (requireContext().screenWidth() * percentLand).toInt(),
                (requireContext().screenHeight() * percentHeight).toInt(),
            )
            dialogWindow.setGravity(Gravity.CENTER)
        }
    }

    override fun onDestroyView() {
        // Release the list's adapter so it can't dispatch into a destroyed view.
        binding?.rvList?.adapter = null
        adapter?.release()
        adapter = null
        super.onDestroyView()
        // Cleared after super, so any later state hits the renderer's null check instead of
        // touching destroyed views.
        binding = null
    }

    /** The back press (the base's setupViews) drops the choice shown, as the cancel button does (the name of SelectionIntents' case was lost: Cancel). */
    override fun setupViews() {
        // Only dispatches; the dialog closes when a DismissEvent reaches the kind 0 callback.
        viewModel.dispatch(SelectionIntents.Cancel)
    }
}
