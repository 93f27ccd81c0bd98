/*
 * Turns a player click into a toggle: play effects when the video is not playing, and pause
 * effects when it is.
 */
package fenbevel

import kotlinx.coroutines.flow.FlowCollector
import app.player.actions.Effect
import app.player.actions.PauseVideoEffect
import app.player.actions.PlayVideoEffect
import app.player.actions.PlayerClickEvent
import app.player.actions.ShowPauseAnimation
import app.player.actions.ShowPlayAnimation
import app.player.actions.StoriesState

suspend fun FlowCollector<Effect<StoriesState>>.emitOnFlag(state: PlayerClickEvent) {
    if (!state.isPlaying) {
        // In both branches the video effect is emitted before its animation.
        emit(PlayVideoEffect.INSTANCE)
        emit(ShowPlayAnimation.INSTANCE)
    } else {
        emit(PauseVideoEffect.INSTANCE)
        emit(ShowPauseAnimation.INSTANCE)
    }
}
