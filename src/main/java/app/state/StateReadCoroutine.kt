/*
 * Checks the store's current state on each ResultWrapper message and calls loadData only when a
 * read is still due; other messages are ignored.
 */
package app.state

class StateReadCoroutine(
    private val store: GartaLinAction
) : suspend (FetchUpdater) -> Unit {

    override suspend fun invoke(message: FetchUpdater) {
        if (message is ResultWrapper) {
            when (val localState = store.state.value) {
                is PageEntry -> {
                }
                is Pending -> {
                    // Identity check: a Pending replaced after the message was queued is not
                    // reloaded.
                    if (localState === message.result) {
                        store.loadData()
                    }
                }
                TitlePageAction -> {
                    store.loadData()
                }
                is Failure -> {
                    // Failure is final, so a read arriving then throws IllegalStateException.
                    error("Can't read in final state.")
                }
                else -> {
                }
            }
        }
    }
}
