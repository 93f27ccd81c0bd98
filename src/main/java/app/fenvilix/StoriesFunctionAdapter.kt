package app.fenvilix

import app.player.actions.ViewState

/**
 * One adapter, three roles by kind: 0 hands each of the view model's one-time commands to the
 * fragment, 1 each view state (StepCollector step 19 over the state) to the fragment's render, 2 each action of the stories' action flow to
 * the view model (its accept).
 */
internal class StoriesFunctionAdapter(private val kind: Int, private val target: Any) : suspend (Any?) -> Unit {
    override suspend fun invoke(action: Any?) {
        when (kind) {
            0 -> (target as StoriesFragment).onCommand(action)
            1 -> (target as StoriesFragment).render(action as ViewState)
            else -> (target as StoriesPlayerViewModel).accept(action)
        }
    }
}
