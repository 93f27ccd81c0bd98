package app.util

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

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

/** The binding of the fragment's current view, bound on first read after each onCreateView. */
fun <T> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> = ViewBindingProperty(bind)

class ViewBindingProperty<T>(private val bind: (View) -> T) : ReadOnlyProperty<Fragment, T> {
    private var view: View? = null
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val current = thisRef.requireView()
        if (current !== view) {
            binding = bind(current)
            view = current
        }
        return binding as T
    }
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
