package app.paging

import android.graphics.PointF
import android.os.CancellationSignal
import kotlinx.coroutines.Job
import ru.bramemex.aniblast.domain.models.shikimori.TitleReview
import ru.bramemex.aniblast.manga_reader.views.CustomSubsamplingScaleImageView
import app.chapter.adapter.ChapterEndItem
import app.chapter.adapter.ChapterEndYandexAdItem
import app.chapter.adapter.NativeAdChapterItem
import app.remoteconfig.RemoteConfigWrapper
import app.titles2.ReviewsListItem
import app.ui.action.ReviewClick
import app.ui.holders2.NativeAdContentHolder
import app.ui.holders2.NativeAdHolder
import app.ui.holders2.ViewBindingHolder
import manga.pages.PageItem
import reader.PageClick

/**
 * Dispatches on caseId. owner and target are cast to whatever that case expects, so a mismatch
 * throws ClassCastException.
 */
internal class CallbackLambda(
    private val owner: Any?,
    private val caseId: Int,
    private val target: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (caseId) {
            // Case 0 is androidx.paging's remote-mediator accessor (its AccessorState's queue, states and errors,
            // LoadType, PagingState, PageEntry): a served library's insides on its internal members, out of the
            // build with app/paging's decompiled paging code (androidx.paging is used instead):
            /*
            0 -> {  // Queue or update a pending load request
                val cache = p1 as AnimeInfoCache
                val type = owner as LoadType
                val state = target as PagingState
                val queue = cache.queue
                var added = false
                // At most one entry is queued per load type. A repeat request only updates the
                // stored state.
                val entry = queue.firstOrNull { it.loadType == type }
                if (entry != null) {
                    entry.pagingState = state
                } else {
                    // states and errors are both indexed by LoadType ordinal.
                    val blockState = cache.states[type.ordinal]
                    // Queued for later, but reported as not added.
                    if (blockState == LoadState.REQUIRES_REFRESH && type != LoadType.REFRESH) {
                        queue.addLast(PageEntry(type, state))
                    } else if (blockState == LoadState.UNBLOCKED || type == LoadType.REFRESH) {
                        val errors = cache.errors
                        // A new refresh clears the previous refresh error, so a refresh is never
                        // held back by one.
                        if (type == LoadType.REFRESH) {
                            errors[LoadType.REFRESH.ordinal] = null
                        }
                        // A type that has a recorded error is not queued until that error is
                        // cleared.
                        if (errors[type.ordinal] == null) {
                            queue.addLast(PageEntry(type, state))
                            added = true
                        }
                    }
                }
                // True only when a new entry was queued.
                added
            }
            */
            4, 5, 6, 7 -> { onFailure(p1 as Throwable?); Unit }  // Cancel/Failure handling
            8 -> {
                // (the wrapper's fetch events are its owner's first flow; the log is Android's)
                ((owner as RemoteConfigWrapper).owner.primary.value as kotlinx.coroutines.flow.MutableSharedFlow<Unit>).tryEmit(Unit)
                // target must be non-null here. Only its class name is used, for the log line.
                val configClass = target!!.javaClass
                android.util.Log.i("RemoteConfig", "[${configClass.simpleName}] fetch was successful")
                Unit
            }  // onSuccess
            9, 10, 11, 12 -> { onPointSelected(p1 as PointF); Unit }  // Point selected
            else -> { (owner as ReviewsListItem).onStateSaved.invoke(ReviewClick(target as TitleReview)); Unit }  // UI action
        }
    }

    fun onPointSelected(point: PointF) {
        when (caseId) {
            9 -> {
                val binding = target as NativeAdHolder
                (owner as NativeAdChapterItem).listener.invoke(PageClick(point, binding.root.width, binding.root.height, true))
            }
            10 -> {
                val binding = target as ViewBindingHolder
                (owner as ChapterEndItem).listener.invoke(PageClick(point, binding.root.width, binding.root.height, true))
            }
            11 -> {
                val binding = target as NativeAdContentHolder
                (owner as ChapterEndYandexAdItem).onClick.invoke(PageClick(point, binding.root.width, binding.root.height, true))
            }
            else -> {
                val loader = (owner as PageItem).loader
                val view = target as CustomSubsamplingScaleImageView
                loader.invoke(PageClick(point, view.width, view.height, false))
            }
        }
    }

    fun onFailure(e: Throwable?) {
        when (caseId) {
            4 -> { (owner as CancellationSignal?)?.cancel(); (target as Job).cancel(null) }  // Cancel signal and job
            // Cases 5 to 7 are WorkManager's and Glide's insides under minified names (S1.B_2, F4.b_2 with
            // WorkerStoppedException of a later WorkManager, v7.d_2, C7.d_2), out of the build:
            /*
            5 -> {
                if (e is WorkerStoppedException) {
                    (owner as S1.B_2).c.compareAndSet(-256, e.reason)
                }
                (target as F4.b_2).cancel(false)
            }  // Record the stop reason, then cancel the future
            6 -> (owner as v7.d_2).d.removeCallbacks(target as Runnable)  // Remove runnable
            else -> (owner as C7.d_2).e(target)
            */
            else -> Unit
        }
    }
}
