/*
 * Adapts a TitleListAdapter into a no-argument callback that forwards each call to it.
 */
package app.flows

import app.list.TitleListAdapter

internal class AdapterCallback(
    private val adapter: TitleListAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.d()
    }
}
