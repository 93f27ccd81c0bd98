/*
 * Applies one paging event to a presenter, choosing the path by the event's type. Init events and
 * refresh inserts replace the whole list through presentNewList. Other inserts and load-state
 * events first go through the page store's processEvent and are then presented as changes. After
 * an insert, the code decides whether the last accessed index is now loaded or its access hint
 * must be sent again. Error events only set load states, while insert, load-state and init events
 * end by calling every pages-updated listener.
 */
package app.paging

import kotlinx.coroutines.CoroutineScope

class PagingEventCoroutine(
    @JvmField val event: PagingEvent,
    @JvmField val presenter: PagingController,
    @JvmField val pagingData: MainItems,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // An init event presents event.data with no placeholders on either side, and the fourth
        // argument is true only when at least one of the two load-state sets is non-null.
        if (event is InitEvent) {
            presenter.presentNewList(
                com.google.android.gms.internal.play_billing.O_2.s(LoadEntry(0, event.data)),
                0,
                0,
                event.sourceLoadStates != null || event.mediatorLoadStates != null,
                event.sourceLoadStates,
                event.mediatorLoadStates,
                pagingData.hintReceiver,
            )
        } else if (event is InsertEvent && event.loadType == LoadType.REFRESH) {
            // A refresh insert replaces the list with its pages and placeholder counts, and always
            // passes true for the fourth argument.
            presenter.presentNewList(
                event.pages,
                event.placeholdersBefore,
                event.placeholdersAfter,
                true,
                event.sourceLoadStates,
                event.mediatorLoadStates,
                pagingData.hintReceiver,
            )
        } else if (event is InsertEvent) {
            if (presenter.inGetItem.value) {
                com.bumptech.glide.d_2.X()
            }
            // The page store applies the insert first, so the placeholder and data counts read
            // below already include the new pages.
            val pagingDataEvent = presenter.pageStore.processEvent(event)
            presenter.presentPagingDataEvent(pagingDataEvent)

            // Load states are set before the null check below, which relies on this call having
            // filled stateFlow.
            presenter.combinedLoadStatesCollection.set(event.sourceLoadStates, event.mediatorLoadStates)
            val source = checkNotNull(presenter.combinedLoadStatesCollection.stateFlow.value?.source) {
                "PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event."
            }
            val prependDone = source.prepend.endOfPaginationReached
            val appendDone = source.append.endOfPaginationReached
            val loadType = event.loadType
            // No further pages can arrive in the direction of this insert once its end is reached.
            val canContinueLoading = !(loadType == LoadType.PREPEND && prependDone) &&
                !(loadType == LoadType.APPEND && appendDone)
            // This is true when every inserted page has no data, and also when pages is empty.
            val emptyInsert = event.pages.all { it.data.isEmpty() }

            // An insert at a reached end clears the flag without sending a hint. An empty insert
            // that can still load always sends the hint again, even when the flag was false.
            if (!canContinueLoading) {
                presenter.lastAccessedIndexUnfulfilled = false
            } else if (presenter.lastAccessedIndexUnfulfilled || emptyInsert) {
                // The bounds are inclusive. With placeholdersBefore 10 and dataCount 20, index 25
                // counts as loaded because 10 ≤ 25 ≤ 30, while index 35 sends the hint again.
                if (!emptyInsert &&
                    presenter.lastAccessedIndex >= presenter.pageStore.placeholdersBefore &&
                    presenter.lastAccessedIndex <= presenter.pageStore.placeholdersBefore + presenter.pageStore.dataCount
                ) {
                    // The last accessed index is now loaded.
                    presenter.lastAccessedIndexUnfulfilled = false
                } else {
                    // Re-send the hint so loading continues toward the last accessed index.
                    presenter.hintReceiver?.accessHint(
                        presenter.pageStore.accessHintForPresenterIndex(presenter.lastAccessedIndex)
                    )
                }
            }
        } else if (event is LoadStateEvent) {
            if (presenter.inGetItem.value) {
                com.bumptech.glide.d_2.X()
            }
            val pagingDataEvent = presenter.pageStore.processEvent(event)
            presenter.presentPagingDataEvent(pagingDataEvent)

            val collection = presenter.combinedLoadStatesCollection
            val loadType = event.loadType
            // The combined load states are updated through a DropLoadStateUpdate built from this
            // event's load type and the collection, and any unfulfilled access is then dropped.
            collection.update(DropLoadStateUpdate(loadType, collection))
            presenter.lastAccessedIndexUnfulfilled = false
        } else if (event is ErrorEvent) {
            // An error event skips the page store and the listeners below.
            presenter.combinedLoadStatesCollection.set(event.sourceLoadStates, event.mediatorLoadStates)
        }

        // Listeners run only after the presenter's state has been updated, so they see the result
        // of this event.
        if (event is InsertEvent || event is LoadStateEvent || event is InitEvent) {
            for (listener in presenter.onPagesUpdatedListeners) {
                listener()
            }
        }
    }
}
