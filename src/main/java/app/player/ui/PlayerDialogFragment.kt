/*
 * Base bottom sheet fragment for player dialogs. It builds a BottomSheetDialogImpl, logs lifecycle
 * steps, and reports showing and dismissal to the host activity's view model. Showing is reported
 * on each resume. Dismissal is reported on dismiss, after the host's system bars are hidden again.
 * Subclasses opt into the full-screen sheet through isFullScreen and can collect flows with
 * collectState.
 */
package app.player.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.player.host.VideoPlayerHost
import app.player.events.DialogDismiss
import app.player.events.DialogShowEvent
import logging.AppLog as Logs
import viewext.hideSystemBars
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.bramemex.aniblast.video_player.VideoPlayerActivity

abstract class PlayerDialogFragment : BottomSheetDialogFragment() {

    /**
     * Null when the activity is not a VideoPlayerHost, in which case the host calls below are
     * skipped. The value is fixed on first read.
     */
    val activityLazy = lazy { (activity as? VideoPlayerHost) }
    private val videoPlayerHost by activityLazy

    open fun isFullScreen(): Boolean {
        return false
    }

    /**
     * Computed once, on first use, from the display width, so 1080 pixels gives 900.
     */
    val widthLazy = lazy { (requireContext().resources.displayMetrics.widthPixels / 1.2).toInt() }
    val width by widthLazy

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logs.log(javaClass, "AppLifecycle", "onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logs.log(javaClass, "AppLifecycle", "onCreate")
    }

    override fun onStart() {
        super.onStart()
        Logs.log(javaClass, "AppLifecycle", "onStart")
    }

    final override fun onResume() {
        super.onResume()
        // The cast throws if the host is a VideoPlayerHost but not a VideoPlayerActivity.
        videoPlayerHost?.apply {
            (this as VideoPlayerActivity).viewModel.onEvent(DialogShowEvent.INSTANCE)
        }
        Logs.log(javaClass, "AppLifecycle", "onResume")
    }

    final override fun onStop() {
        super.onStop()
        Logs.log(javaClass, "AppLifecycle", "onStop")
    }

    final override fun onPause() {
        super.onPause()
        Logs.log(javaClass, "AppLifecycle", "onPause")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logs.log(javaClass, "AppLifecycle", "onDestroyView")
    }

    final override fun onDestroy() {
        super.onDestroy()
        Logs.log(javaClass, "AppLifecycle", "onDestroy")
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        videoPlayerHost?.apply {
            val activity = this as VideoPlayerActivity
            activity.window.decorView.hideSystemBars()
            activity.viewModel.onEvent(DialogDismiss)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logs.log(javaClass, "AppLifecycle", "onViewCreated")
    }

    fun collectState(flow: Flow<*>) {
        // Launched in the view lifecycle scope, so it is cancelled when the view is destroyed,
        // while the repeat follows the fragment lifecycle's STARTED state.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect()
            }
        }
    }

    open fun onShowReady() {}

    override fun getTheme(): Int {
        return 2132017454
    }

    /**
     * Final, so every subclass gets the custom dialog with the key listener bound to this
     * fragment.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logs.log(javaClass, "AppLifecycle", "onCreateDialog")
        return BottomSheetDialogImpl(this, requireContext(), theme).apply {
            setOnKeyListener(DialogKeyListener(this@PlayerDialogFragment))
        }
    }

    companion object {
        @JvmField val defaultTheme = 0
    }
}
