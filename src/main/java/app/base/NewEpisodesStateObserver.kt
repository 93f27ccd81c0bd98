/*
 * Renders each new-episodes state into the fragment's views. Loading shows only the shimmer,
 * content shows only the list and pushes its items to the adapter, and empty shows only the
 * message. It does nothing when the fragment has no binding or the state is of another kind.
 */
package app.base

import app.extensions.gone as hide
import app.extensions.visible as show
import newepisodes.ContentState
import newepisodes.EmptyState
import newepisodes.LoadingState
import newepisodes.NewEpisodesState

class NewEpisodesStateObserver(
    private val fragment: NewEpisodesFragment,
) : Function1<NewEpisodesState, Unit> {
    override fun invoke(state: NewEpisodesState) {
        // States that arrive before onViewCreated or after onDestroyView stop here.
        val binding = fragment.binding ?: return
        val contentState = state.viewState

        with(binding) {
            when (contentState) {
                is LoadingState -> {
                    rvItems.hide()
                    tvEmptyMessage.hide()
                    shimmerState.root.show()
                }
                is ContentState -> {
                    shimmerState.root.hide()
                    tvEmptyMessage.hide()
                    rvItems.show()
                    fragment.adapter?.update(contentState.items as List<com.xwray.groupie.Item<*>>)
                }
                is EmptyState -> {
                    shimmerState.root.hide()
                    rvItems.hide()
                    tvEmptyMessage.show()
                }
                else -> {}
            }
        }
    }
}
