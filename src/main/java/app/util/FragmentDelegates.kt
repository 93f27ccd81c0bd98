package app.util

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.db.queries.BundlePreferenceStore
import callbacks.ActionCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ui.widgets.LiveDataObserverBinding

/*
 * The fragment property helpers the screens use (imported under several package names: argument,
 * stateOf, viewBinding, dimenPx, screenWidth). They stood nowhere; written from their callers.
 */

/** A fragment property kept in its arguments under the property's name (set before it is shown, kept across recreation). */
fun <T> argument(): ReadWriteProperty<Fragment, T> = FragmentArgument()

/** The same as [argument]: the screen's state given by the screen factories. */
fun <T> stateOf(): ReadWriteProperty<Fragment, T> = FragmentArgument()

class FragmentArgument<T> : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = thisRef.requireArguments().get(property.name) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.putAll(bundleOf(property.name to value))
    }
}

/**
 * The binding of the fragment's current view: the fragment's view binding delegate, the app's case of
 * the app.db.queries.BundlePreferenceStore hub (bound on first read, let go after each view's destroy).
 */
fun <T> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
    val delegate = viewBindingDelegate(this, bind)
    @Suppress("UNCHECKED_CAST")
    return ReadOnlyProperty { thisRef, property -> delegate.getViewBinding(thisRef, property) as T }
}

/** The delegate over the fragment and the binding's factory, watching the fragment's views from its start. */
fun viewBindingDelegate(fragment: Fragment, bind: (View) -> Any?): BundlePreferenceStore = BundlePreferenceStore().also {
    it.preferenceKey = fragment
    it.fallbackBundle = ActionCallback { view -> bind(view as View) }
    it.storage = Handler(Looper.getMainLooper())
    fragment.lifecycle.addObserver(LiveDataObserverBinding(it))
}

fun Fragment.dimenPx(id: Int): Int = resources.getDimensionPixelSize(id)

fun dimenPx(id: Int, fragment: Fragment): Int = fragment.resources.getDimensionPixelSize(id)

fun dimenPx(id: Int, view: View): Int = view.resources.getDimensionPixelSize(id)

fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels
fun Context.screenHeight(): Int = resources.displayMetrics.heightPixels

/** Whether the app runs on a TV (the television UI mode), as app.media.Intrinsics tells it. */
fun isTvDevice(context: Context): Boolean = app.media.Intrinsics.isTelevision(context)

/** A dimension in the given TypedValue unit (1 is dp) as whole pixels. */
fun toPx(unit: Int, value: Int): Int = app.text.StringBuilderUtils.toPx(unit, value.toFloat())
