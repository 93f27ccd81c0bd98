package ui.widgets;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;
import binding.BindingHolder;
import callbacks.ActionCallback;
import filters.EventFilter;

/* The names R8's renaming gave lifecycle's and appcompat's classes here (the lifecycle's observer, its
   annotation and events, the activity), called by their own names below:
import app.view2.LifecycleEvent;
import app.view2.LifecycleObserver;
import app.view2.OnLifecycleEvent;
import appcompat.BaseActivity;
*/

/**
 * A one-shot observer that builds the view binding on ON_CREATE and then unregisters itself.
 */
public final class ViewBindingObserver implements LifecycleObserver {
    public final EventFilter bindingHolder;

    public ViewBindingObserver(EventFilter eventFilter) {
        this.bindingHolder = eventFilter;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        EventFilter eventFilter = this.bindingHolder;
        // The binding is created only once. An existing binding is kept.
        if (eventFilter.binding == null) {
            ActionCallback factory = (ActionCallback) eventFilter.factory;
            LayoutInflater layoutInflater = ((AppCompatActivity) eventFilter.activity).getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            eventFilter.binding = (BindingHolder) factory.invoke(layoutInflater);
        }
        AppCompatActivity activity = (AppCompatActivity) eventFilter.activity;
        // Removing itself means no later lifecycle event reaches this observer.
        activity.getLifecycle().removeObserver(this);
    }
}
