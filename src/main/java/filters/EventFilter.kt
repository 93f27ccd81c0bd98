package filters

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import callbacks.ActionCallback
import ui.widgets.ViewBindingObserver

/**
 * An activity's view binding delegate (viewbinding.LazyAtomic is its other name: LaunchActivity builds
 * it over its binding's inflate): the binding is inflated when the activity is created
 * (ui.widgets.ViewBindingObserver, which it registers), or on a read before that. It stood nowhere;
 * written from its callers.
 */
class EventFilter<T>(@JvmField val activity: AppCompatActivity, inflate: (LayoutInflater) -> T) : Lazy<T> {
    @JvmField val factory: ActionCallback = ActionCallback { inflate(it as LayoutInflater) }
    @JvmField var binding: ViewBinding? = null

    init {
        activity.lifecycle.addObserver(ViewBindingObserver(this))
    }

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() = (binding ?: (factory.invoke(activity.layoutInflater) as ViewBinding).also { binding = it }) as T

    override fun isInitialized() = binding != null
}
