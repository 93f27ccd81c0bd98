/*
 * Lets one touch listener dispatch by kind to several handlers. Kinds 1 to 5 hand the event to
 * library handlers and return whatever they return. Every other kind acts on its target and
 * returns false, so the event still reaches the view's own handling.
 */
package app.ui.touch

import android.view.MotionEvent
import android.view.View
import app.flows.CatalogFragment
import app.keyboard.hideKeyboard
import com.my.target.ia_2
import com.my.target.j0_2
import com.my.target.r6
import com.yandex.div.core.view2.divs.DivActionBinder
import com.yandex.div.core.view2.divs.DivSelectBinder
import com.yandex.div2.DivAction
import kotlin.jvm.internal.Ref

internal class TouchHandler
    internal constructor(private val kind: Int, private val target: Any) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean =
            when (kind) {
                0 -> {
                    val collector = target as StatsCollector
                    // Only finger-up events count. Other actions fall through to false without
                    // changing state.
                    if (event.action == MotionEvent.ACTION_UP) {
                        val sinceDoubleTap =
                            System.currentTimeMillis() - collector.lastTapTime
                                // If the last tap was more than 300 ms ago, or the clock went
                                // backwards, pressed is cleared before handleTap. If two taps come
                                // 200 ms apart, pressed stays true from the first tap.
                                if (sinceDoubleTap < 0 || sinceDoubleTap > 300) {
                                    collector.pressed = false
                                }
                        collector.handleTap()
                        collector.pressed = true
                        // The time is recorded after handling, so the next tap measures its
                        // interval from this one.
                        collector.lastTapTime = System.currentTimeMillis()
                    }
                    false
                }
                1 -> (target as ia_2).a(v, event)
                2 -> j0_2.a(target as j0_2.e_2, v, event)
                3 -> r6.a(target as r6.b_2, v, event)
                4 -> DivActionBinder.g(target as List<DivAction>, v, event)
                // The cast is unchecked, so a wrong function type fails only when it is invoked.
                5 -> DivSelectBinder.a(target as Function2<Int, MotionEvent, Unit>, v, event)
                6 -> {
                    val view = target as View
                    view.hideKeyboard()
                    false
                }
                7 -> {
                    val fragment = target as CatalogFragment
                    fragment.listPresenter?.onDetach()
                    false
                }
                else -> {
                    val ignoreDrag = target as Ref.BooleanRef
                    // This sets the shared flag on every event of any action. Code that holds the
                    // same Ref sees it as true.
                    ignoreDrag.element = true
                    false
                }
            }
    }
