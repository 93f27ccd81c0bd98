/*
 * Stores the paging data's UI receiver on the presenter, then collects its event flow into a
 * PagingEventCollector.
 */
package app.paging

class PagingRefreshCoroutine(
    @JvmField val pagingPublisher: PagingController,
    @JvmField val state: MainItems,
) {

    suspend operator fun invoke() {
        pagingPublisher.uiReceiver = state.uiReceiver
        state.flow.collect(PagingEventCollector(pagingPublisher, 1, state))
    }
}
