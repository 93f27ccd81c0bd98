package app.ui.extensions

import android.view.View
import androidx.fragment.app.Fragment
import app.flows.TitleViewModel
import viewext.collectOn

/**
 * Binds the catalogue's screen to its view model (written from CatalogFragment's call): its
 * one-time events and its states as collectOn gives them.
 */
fun <E> Fragment.observeFlow(
    viewModel: TitleViewModel,
    onPageEventsHandler: (E) -> Any?,
    onScreenStateChanged: (Any?) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    collectOn(viewModel as base.BaseViewModel<Any?, Any?, Any?>, { event: E -> onPageEventsHandler(event) }, onScreenStateChanged)
}

/** Calls onHeight with the view's height now and after each layout that changes it. */
fun View.observe(onHeight: (Int) -> Unit) {
    onHeight(height)
    addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
        if (bottom - top != oldBottom - oldTop) onHeight(bottom - top)
    }
}

/** Tablets (600dp and wider) show the catalogue's grid beside its sections. */
val Fragment.isTablet: Boolean
    get() = resources.configuration.smallestScreenWidthDp >= 600
