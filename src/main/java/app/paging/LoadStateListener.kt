package app.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ui.HistoryPageFragment

/**
 * A paging adapter's load-state listener; kind picks the screen. It stood nowhere; written from its
 * caller (kind 28: the history page, HistoryPageFragment), whose pull-to-refresh spinner shows while
 * the list loads from the start.
 */
class LoadStateListener(
    private val kind: Int,
    private val owner: Any,
) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        when (kind) {
            28 -> (owner as HistoryPageFragment).binding.refreshLayout?.isRefreshing = states.refresh is LoadState.Loading
        }
    }
}
