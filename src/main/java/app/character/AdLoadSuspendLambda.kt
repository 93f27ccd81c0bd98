@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.character

import android.support.v4.media.PlayerSetup
import app.actions.ActionSender
import app.actions.ActionSenderImpl
import app.actions.send
import app.ads.AdRequestHolder
import kotlin.coroutines.Continuation as Cancelable
import app.coroutines.CoroutineUtils
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.downloaded.list.ContentError
import kotlinx.coroutines.flow.FlowCollector
import app.player.events.NetworkQualitiesErrorAction
import app.titles4.TitleListEntry
import app.titles5.LoadState
import app.titles5.VideoPlayerState
import ru.bramemex.aniblast.domain.models.YandexAdItem

/**
 * One class backs four lambdas, chosen by kind. Kind 0 writes an error into the CharacterViewModel
 * state. Kind 1 may return an ad entry. Kind 2 sends ContentError. Kind 3 sends
 * NetworkQualitiesErrorAction and then marks the player status as ERROR.
 */
class AdLoadSuspendLambda : SuspendLambda, (Any?, Any?, Any?) -> Any? {

    private val kind: Int
    private var pendingValue: Any? = null
    private val owner: Any
    private var label: Int = 0

    /**
     * Kind 3 keeps its sender in pendingValue, not in owner.
     */
    constructor(
        owner: PlayerSetup, // (android.support.v4.media.d_2: the player's members of that hub)
        completion: Cancelable<Any?>?,
        sender: ActionSender,
    ) : super(3, completion) {
        this.kind = 3
        this.pendingValue = sender
        this.owner = owner
    }

    constructor(
        owner: Any,
        completion: Cancelable<Any?>?,
        kind: Int,
    ) : super(3, completion) {
        this.kind = kind
        this.owner = owner
    }

    /**
     * Each call builds a fresh instance bound to the completion passed in p3, so label always
     * starts at 0. Kind 1 reads p1 as the previous entry; every other kind reads p2 as the
     * throwable.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? = when(kind) {
            1 -> {
                AdLoadSuspendLambda(owner as AdRequestHolder, p3 as Cancelable<Any?>?, 1)
                    .apply {
                        pendingValue =
                            p1 as TitleListEntry?
                    }
                    .invokeSuspend(Unit)
            }
            else -> {
                handleError(p1 as FlowCollector<*>?, p2 as Throwable, p3 as Cancelable<Any?>)
            }
        }

    fun handleError(
        flow: FlowCollector<*>?,
        throwable: Throwable,
        completion: Cancelable<Any?>,
    ): Any? = when (kind) {
        0 -> {
            val n: AdLoadSuspendLambda = AdLoadSuspendLambda(owner as CharacterViewModel, completion, 0)
            n.pendingValue = throwable
            n.invokeSuspend(Unit)
        }

        // Kind 2 stays out (a second copy): the downloaded list's error send, the
        // compiled catch lambda of actions.TitleSyncer.run, which is in the build (kotlinc makes
        // its own lambda of `.catch { error -> handleError(sink, error) }`, app.character.HandleError):
        // 2 -> {
        //     val n: AdLoadSuspendLambda = AdLoadSuspendLambda(owner as ActionSender, completion, 2)
        //     n.pendingValue = throwable
        //     n.invokeSuspend(Unit)
        // }

        else -> {
            // Kind 3 ignores the throwable and carries only its sender into the new instance.
            val sender = pendingValue as ActionSender
            val throwPendingValue: AdLoadSuspendLambda =
                AdLoadSuspendLambda(owner as PlayerSetup, completion, sender)
            throwPendingValue.invokeSuspend(Unit)
        }
    }

    /** A fresh instance's first step (its label 0), as the cases above start it. */
    fun invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success(result))

    override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 never suspend, so label can only be 0 here.
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                CoroutineUtils.throwOnFailure(result)
                val throwable = pendingValue as Throwable
                val viewModel = owner as CharacterViewModel
                val stateCasted = viewModel.mutableState
                // The loop retries when another writer changes the state between the read and
                // compareAndSet. The reducer runs again on each fresh copy.
                while (true) {
                    val current = stateCasted.value
                    // (copy keeps info, images and viewState; the reducer is CharacterState.toViewState)
                    val t =
                        CharacterState.`copy$default`(current as CharacterState, null, null, throwable, false, null, 19)

                    if (stateCasted.compareAndSet(current, CharacterState.toViewState(t))) {
                        break
                    }
                }

                return Unit
            }

            1 -> {
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                CoroutineUtils.throwOnFailure(result)
                val previous = pendingValue as TitleListEntry?
                if (previous != null) {
                    val index = previous.position
                    // an ad entry after every 15th item
                    if (index % 15 == 0) {
                        return TitleListEntry(
                            YandexAdItem(index.toString(), (owner as AdRequestHolder).adRequest),
                            -1
                        )
                    }
                }
                return null
            }

            // Kind 2 (see handleError) stays out, a second copy: TitleSyncer.run's catch lambda.
            // 2 -> {
            //     var outcome: Any? = Unit
            //     when (this.label) {
            //         0 -> {
            //             CoroutineUtils.throwOnFailure(result)
            //             val throwable = pendingValue as Throwable
            //             val sender = owner as ActionSender
            //             val errorEvent = ContentError(throwable)
            //             // label is set before the send, so a resumption after suspension goes to
            //             // branch 1. That branch only rethrows a failure.
            //             this.label = 1
            //             if ((sender as ActionSenderImpl).channel.send(errorEvent, this) == CoroutineState.COROUTINE_SUSPENDED) {
            //                 // Returning COROUTINE_SUSPENDED hands control back until the channel
            //                 // resumes this continuation.
            //                 outcome = CoroutineState.COROUTINE_SUSPENDED
            //             }
            //         }
            //
            //         1 -> {
            //             CoroutineUtils.throwOnFailure(result)
            //         }
            //
            //         else -> {
            //             throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            //         }
            //     }
            //
            //     return outcome
            // }
            else -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val sender = pendingValue as ActionSender

                        // This follows the same rule as kind 2: label becomes 1 before the send
                        // that may suspend.
                        label = 1
                        if ((sender as ActionSenderImpl).channel.send(NetworkQualitiesErrorAction.INSTANCE, this) == CoroutineState.COROUTINE_SUSPENDED) {
                            return CoroutineState.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                // Reached only after the send has completed, either at once or on resumption.
                // ERROR is therefore set only after the action was delivered.
                val state = ((owner as PlayerSetup).videoSettings as VideoPlayerState).loadingState
                state.value = LoadState.ERROR
                return Unit
            }
        }
    }
}

/** Kotlin's marker of a suspended call, under the name the decompiled lambdas compare with. */
private object CoroutineState {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
