package app.ui.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import app.flows.TitleViewModel
import app.list.event.UpdateTitleListItems
import kotlinx.coroutines.launch
import viewext.collectOn

/**
 * Binds the catalogue's screen to its view model (written from CatalogFragment's call): its
 * one-time events and its states as collectOn gives them, and, while started, each page flow of
 * the list sent back to the store as UpdateTitleListItems, which puts it in the state's main list.
 */
fun <E> Fragment.observeFlow(
    viewModel: TitleViewModel,
    onPageEventsHandler: (E) -> Any?,
    onScreenStateChanged: (Any?) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    collectOn(viewModel as base.BaseViewModel<Any?, Any?, Any?>, { event: E -> onPageEventsHandler(event) }, onScreenStateChanged)
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect { viewModel.dispatch(UpdateTitleListItems(it as PagingData<*>)) }
        }
    }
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
