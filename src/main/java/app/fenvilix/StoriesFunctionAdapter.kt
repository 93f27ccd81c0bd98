package app.fenvilix

/** Hands each action of the stories' action flow to the view model (kind 2: its accept). */
internal class StoriesFunctionAdapter(private val kind: Int, private val viewModel: StoriesPlayerViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(action: Any?) {
        viewModel.accept(action)
    }
}
