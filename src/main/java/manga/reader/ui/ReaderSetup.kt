package manga.reader.ui

import android.graphics.PointF
import android.view.MotionEvent
import android.view.WindowManager
import reader.LongPress
import reader.PageClick
import reader.TouchUp

/*
 * The reader screen's own steps that MangaReaderFragment calls (they stood nowhere; written from
 * its calls and the reader's touch events).
 */

/** The web comics list's touches go to the store: a tap (tap zones), a long press (auto-scroll) and the finger lifted. */
internal fun MangaReaderFragment.setupReader() {
    val layout = binding?.webComicsLayout ?: return
    layout.setListeners(
        { event -> viewModel.dispatch(PageClick(pointOf(event as MotionEvent), layout.width, layout.height, false)); Unit },
        { event -> viewModel.dispatch(LongPress(pointOf(event as MotionEvent), layout.width, layout.height)); Unit },
        { viewModel.dispatch(TouchUp.INSTANCE); Unit },
    )
}

/** The screen stays on while the reader is shown. */
internal fun MangaReaderFragment.applyScreenSettings() {
    requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/** Undoes applyScreenSettings when the reader's view goes. */
internal fun MangaReaderFragment.releaseReader() {
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

private fun pointOf(event: MotionEvent) = PointF(event.x, event.y)
