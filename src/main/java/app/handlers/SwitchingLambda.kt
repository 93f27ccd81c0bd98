package app.handlers

/* import of a case below that stays commented (a library's inside)
import G7.C_2
import G7.i0_2
import G7.u0_2
import G7.w0_2
*/

/* import of a case below that stays commented (a library's inside)
import Mb.I_2
*/

/* import of a case below that stays commented (a library's inside)
import N.P_2
*/

import V4.a0_2

/* import of a case below that stays commented (a library's inside)
import X.F_2
import X.i_2
*/

/* import of a case below that stays commented (a library's inside)
import X6.x_2
*/

/* import of a case below that stays commented (a library's inside)
import Y6.q_2
*/

import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import androidx.activity.OnBackPressedCallback as w_2

import app.player.ui.BaseDialogFragment
import app.player.ui.BaseFragment

import config.RemoteSettings

import controller.PositionController

import extensions.hide
import extensions.makeVisible

import favoritelist.FavoriteListFragment

import favoritesstate.FavoritesLoaded
import favoritesstate.FavoritesLoading
import app.favorites2.FavoritesState

import host.ControllerHost

import items.ItemListFragment

import itemsstate.ItemListState
import itemsstate.ItemsLoaded
import itemsstate.ItemsLoading

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/* import of a case below that stays commented (a library's inside)
import kotlinx.coroutines.flow.internal.AbortFlowException
*/

import listing.PagedListFragment

import player.PlayerHost

/* import of a case below that stays commented (a library's inside)
import app.coroutine.n0_2
*/

/* import of a case below that stays commented (a library's inside)
import x7.x0_2
*/

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
/* import of a case below that stays commented (a library's inside)
import app.paging.f0_2
import app.paging.n2_2
import app.paging.w2_2
*/

/**
 * Runs one of several lambda bodies, chosen by [caseId], on the captured [target].
 */
class SwitchingLambda(
    val caseId: Int,
    val target: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Shared result for branches that have nothing of their own to return.
        val T = Unit // (X6.x_2.a: Kotlin's Unit)
        return when(caseId) {
            27 -> {
                val state = p1 as FavoritesState
                target as FavoriteListFragment
                with(target) {
                    when (val payload = state.content) {
                        is FavoritesLoaded -> {
                            applyAppearance(payload.appearance)
                            binding4.pbLoading.hide()
                            // The empty-state text follows the loaded payload, and the adapters
                            // are updated only if they exist.
                            binding4.tvEmptyFavorites.isVisible = payload.isEmpty
                            listAdapter?.setItems(payload.items)
                            filterAdapter?.setItems(payload.filters)
                        }
                        is FavoritesLoading -> {
                            listAdapter?.showLoading()
                            binding4.pbLoading.c()
                        }
                    }
                }
                T
            }
            /* second copy: androidx.fragment's special-effects controller (shared-element names); fragment is in the build
            2 -> {
                p1 as Map.Entry<*, *>
                val value = p1.value as View
                q_2.G0(target as Collection<*>, P_2.k(value))
            }
            */
            /* second copy: androidx.paging's insides (load-state listeners, the load-state adapter, a paging flow's completion); paging is in the build
            3 -> {
                p1 as y1.b_2
                // Reference identity, not equality, decides the match.
                p1.a === target as y1.i0_2
            }
            4 -> {
                val loadStates = p1 as CombinedLoadStates
                target as y1.m_2
                // When d is false, every registered handler gets the load states at once, on the
                // calling thread.
                if (!(target.d.value as Boolean)) {
                    val handlers = (target.k as CopyOnWriteArrayList<Function1<Any?, Any?>>).iterator()
                    while (handlers.hasNext()) {
                        val handler = handlers.next()
                        handler.invoke(loadStates)
                    }
                } else {
                    // Otherwise delivery goes through the Handler: removing the pending callback
                    // first means only the newest load states get delivered, and the reference is
                    // set before posting so the callback reads that value.
                    val handler = target.m.value as Handler
                    val notifyEvent = target.n
                    handler.removeCallbacks(notifyEvent)
                    (notifyEvent.c as AtomicReference<Any?>).set(loadStates)
                    handler.post(notifyEvent)
                }
                T
            }
            7 -> {
                p1 as CombinedLoadStates
                val adapter = target as f0_2
                val previousState = adapter.g
                val newState = p1.append
                // Nothing is notified or stored when the state is unchanged.
                if (previousState != newState) {
                    // The extra row sits at position 0. Its shown-to-hidden change removes it,
                    // hidden-to-shown inserts it, and shown-to-shown refreshes it in place.
                    val previousLoadState = f0_2.a(previousState)
                    val loadState = f0_2.a(newState)
                    if (previousLoadState && !loadState) {
                        adapter.notifyItemRemoved(0)
                    } else if (loadState && !previousLoadState) {
                        adapter.notifyItemInserted(0)
                    } else if (previousLoadState && loadState) {
                        adapter.notifyItemChanged(0)
                    }

                    // Saved only after notifying, so the next comparison uses the state the
                    // adapter now displays.
                    adapter.g = newState
                }
                T
            }
            */
            28 -> {
                p1 as CombinedLoadStates
                target as PagedListFragment
                val binding = target
                val loadState = p1.append
                // Empty only when paging has ended and the adapter shows no items
                val isEmpty = if (loadState is LoadState.NotLoading && loadState.endOfPaginationReached) {
                    val pagingAdapter = binding.pagingAdapter
                    pagingAdapter == null || pagingAdapter.itemCount == 0
                } else {
                    false
                }
                binding.binding7.tvEmptyData.isVisible = isEmpty
                T
            }
            9 -> {
                val position = (p1 as Number).toInt()
                val listener = ((target as ControllerHost).controller as PositionController).positionListener
                listener?.onPositionChanged(position)
                T
            }
            /* second copy: a Kotlin standard library lambda
            13 -> {
                p1 as p7.h_2
                s7.o_2.m1(target as CharSequence, p1)
            }
            */
            /* second copy: a kotlinx.coroutines inside (its ExceptionCtorFinder, job and flow cancellation); kotlinx.coroutines is in the build
            15 -> {
                val e = p1 as Throwable
                val func = target as (Throwable) -> Throwable
                // Any exception from func yields null instead of propagating.
                val result = runCatching {
                    val copy = func(e)
                    // The copy is kept only if its message equals the original message or the
                    // original's toString(). Otherwise the result is null.
                    val matches =
                        e.message == copy.message || copy.message == e.toString()
                    if (!matches) null else copy
                }
                result.getOrNull()
            }
            */
            /* second copy: a Kotlin standard library lambda
            // A collection that contains itself prints a placeholder instead of recursing forever.
            10 -> if (p1 === target) "(this Collection)" else p1.toString()
            */
            /* second copy: a Kotlin standard library lambda. R8 merged these lambdas in the order of
               their classes' names: 10 is kotlin.collections' AbstractCollection.toString, 13 kotlin.text's, so 11 is a
               kotlin.* lambda (Mb.I_2.A never returns: R8 follows it with a throw)
            11 -> {
                // This branch never returns normally. It always ends in a throw.
                I_2.A(p1)
                throw NullPointerException()
            }
            */
            25 -> {
                val callback = p1 as w_2
                a0_2.o(callback.javaClass, "AppLifecycle", "onBackPressed")
                (target as BaseFragment).onViewReady()
                T
            }
            24 -> {
                val callback = p1 as w_2
                a0_2.o(callback.javaClass, "AppLifecycle", "onBackPressed")
                (target as BaseDialogFragment).setupViews()
                T
            }
            /* second copy: kotlinx.serialization's descriptor builders (its StructuredDescriptor and enum descriptors); kotlinx.serialization is in the build
            20 -> {
                val index = (p1 as Number).toInt()
                val descriptor = target as i0_2
                "${descriptor.e[index]}: ${descriptor.i(index).a()}"
            }
            18 -> {
                val index = (p1 as Number).toInt()
                val descriptor = target as E7.h_2
                "${descriptor.f[index]}: ${descriptor.g[index].a()}"
            }
            17 -> {
                p1 as E7.a_2
                // Elements are added in order, "type" first and then "value", so their indices
                // follow that order.
                E7.a_2.a(p1, "type", u0_2.b)
                val serializer = target as D7.d_2
                val valueDescriptor = com.bumptech.glide.d_2.j(
                    "kotlinx.serialization.Polymorphic<" + (serializer.a as kotlin.jvm.internal.e_2).g() + ">",
                    E7.l_2.a,
                    arrayOf<E7.g_2>(),
                    E7.k_2.f
                )
                E7.a_2.a(p1, "value", valueDescriptor)
                p1.b = serializer.b
                T
            }
            19 -> {
                p1 as E7.a_2
                p1.b = (target as C_2).d as List<Nothing>
                T
            }
            21 -> {
                p1 as E7.a_2
                val serializer = target as w0_2
                // The order first, second, third fixes the element indices of the triple
                // descriptor.
                E7.a_2.a(p1, "first", serializer.a.descriptor)
                E7.a_2.a(p1, "second", serializer.b.descriptor)
                E7.a_2.a(p1, "third", serializer.c.descriptor)
                T
            }
            22 -> {
                p1 as List<*>
                target as D7.b_2
            }
            */
            /* a served library's inside on its private members: androidx.datastore's SingleProcessDataStore
               (datastore-core), its actor's completion: F_2.j and F_2.k are its private activeFiles and their lock, g its
               private downstreamFlow. The app's own code makes no DataStore: no file of the first commit outside app/state
               (datastore's own decompiled insides) creates one or reads or writes one; its settings are SharedPreferences.
            1 -> {
                val exception = p1 as Throwable?
                target as F_2
                // A null exception means normal completion, so only a failure is forwarded to g.
                if (exception != null) {
                    target.g.k(i_2(exception))
                }

                // The path entry is removed on both success and failure, under the F_2.k lock
                // shared with other users of F_2.j.
                synchronized(F_2.k) {
                    F_2.j.remove(target.a().absolutePath)
                }
                T
            }
            */
            /* second copy: androidx's ListenableFuture.await() (androidx.concurrent.futures' and
               androidx.work's ListenableFutureKt, the same body): its invokeOnCancellation { cancel(false) }; F4.b_2 is Guava's
               ListenableFuture (app.paging.CallbackLambda cancels it the same way after WorkManager's WorkerStoppedException)
            0 -> {
                (target as F4.b_2).cancel(false)
                T
            }
            */
            /* second copy: a kotlinx.coroutines inside (its ExceptionCtorFinder, job and flow cancellation); kotlinx.coroutines is in the build
            14 -> {
                val job: n0_2 = target as u7.s_2
                // Only a job that is still active gets aborted. A finished or cancelled one is
                // left alone.
                if (job.isActive) {
                    job.a(AbortFlowException(job))
                }
                T
            }
            */
            /* second copy: kotlinx.coroutines.sync's SemaphoreImpl.onCancellationRelease, { release() }
               (C7 is kotlinx.coroutines.sync: app.paging.CallbackLambda's (owner as C7.d_2).e(target) is MutexImpl's
               unlock(owner) on cancellation); kotlinx.coroutines is in the build
            16 -> {
                (target as C7.i_2).c()
                T
            }
            */
            26 -> {
                val drawable = p1 as Drawable
                (target as PlayerHost).playerView.setDefaultArtwork(drawable)
                T
            }
            /* second copy: androidx.paging's insides (load-state listeners, the load-state adapter, a paging flow's completion); paging is in the build
            6 -> {
                (target as n2_2).r(null)
                T
            }
            */
            /* second copy: androidx.paging's CachedPageEventFlow, its job's completion,
               { mutableSharedSrc.tryEmit(null) } (X4.b_2.b is that MutableSharedFlow, x0_2.g its tryEmit); paging is in the build
            5 -> {
                ((target as X4.b_2).b as x0_2).g(null)
                T
            }
            */
            23 -> {
                val state = p1 as ItemListState
                target as ItemListFragment
                val textView: TextView? = target.binding?.tvTitle
                textView?.text = state.header.title
                val binding = target.binding
                // A null binding skips all view updates, so the title update above is skipped as
                // well.
                if (binding != null) {
                    val load = state.load
                    val progress = binding.pbItemsLoading
                    // The list stays hidden while loading and is shown only once items have
                    // arrived. Other load states leave the views unchanged.
                    if (load is ItemsLoaded) {
                        (binding.rvItems as RecyclerView).makeVisible()
                        progress.hide()
                        target.adapter?.submitItems(load.items, null)
                    } else if (load is ItemsLoading) {
                        (binding.rvItems as RecyclerView).hide()
                        progress.c()
                    }
                }
                T
            }
            /* second copy: androidx.paging's SeparatorState.onDrop lambda, { stash ->
               stash.originalPageOffsets.any { pageOffsetsToDrop.contains(it) } } (w2_2 is TransformablePage, p7.h_2 IntRange);
               paging is in the build
            8 -> {
                val stash = p1 as w2_2
                val range = target as p7.h_2
                val items = stash.a.iterator()
                var matches = false
                // True as soon as any item satisfies the range. An empty stash gives false.
                while (items.hasNext()) {
                    if (range.c(items.next())) {
                        matches = true
                        break
                    }
                }
                matches
            }
            */
            else -> {
                p1 as t5.d_2
                val interval = (target as RemoteSettings).fetchIntervalSeconds
                // Zero is accepted. Only a negative interval is rejected, and the value is never
                // stored in that case.
                if (interval < 0L)
                    throw IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. " + interval + " is an invalid argument"
                    )
                else
                    p1.a = interval
                T
            }
        }
    }

}

// The members the cases read under their minified or decompiled names, on the classes they stand for
// (listing.PagedListFragment, config.RemoteSettings and favoritesstate's are aliases of those classes).
// Case 27: the favourites list's state, binding and adapters.
private val FavoritesState.content get() = viewState
private val FavoritesLoaded.appearance get() = appearanceType
private val FavoritesLoaded.items get() = titleItems
private val FavoritesLoaded.filters get() = categoryItems
private val FavoriteListFragment.binding4 get() = binding
private val FavoriteListFragment.listAdapter get() = itemAdapter
private val databinding.FragmentTitleFavoriteListBinding.pbLoading get() = loadingProgress
private val databinding.FragmentTitleFavoriteListBinding.tvEmptyFavorites get() = textInfo
private fun adapters.PageListAdapter.setItems(rows: Any?) = update(rows)
// Case 28: the history page's adapter, binding and empty text.
private val PagedListFragment.pagingAdapter get() = adapter
private val PagedListFragment.binding7 get() = binding
private val app.ui.bindings2.RefreshListBinding.tvEmptyData get() = emptyText
// Case 23: Material's progress indicator's show().
private fun com.google.android.material.progressindicator.BaseProgressIndicator<*>.c() = show()
// The Remote Config settings case: the wrapper's cache expiration is the minimum fetch interval.
private val RemoteSettings.fetchIntervalSeconds get() = cacheExpiration
