package ui.widgets;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;
import app.view2.LifecycleEvent;
import app.view2.LifecycleObserver;
import app.view2.OnLifecycleEvent;
import appcompat.BaseActivity;
import binding.BindingHolder;
import callbacks.ActionCallback;
import filters.EventFilter;

/**
 * A one-shot observer that builds the view binding on ON_CREATE and then unregisters itself.
 */
public final class ViewBindingObserver implements LifecycleObserver {
    public final EventFilter bindingHolder;

    public ViewBindingObserver(EventFilter eventFilter) {
        this.bindingHolder = eventFilter;
    }

    @OnLifecycleEvent(LifecycleEvent.ON_CREATE)
    public final void onCreate() {
        EventFilter eventFilter = this.bindingHolder;
        // The binding is created only once. An existing binding is kept.
        if (eventFilter.binding == null) {
            ActionCallback factory = (ActionCallback) eventFilter.factory;
            LayoutInflater layoutInflater = ((BaseActivity) eventFilter.activity).getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            eventFilter.binding = (BindingHolder) factory.invoke(layoutInflater);
        }
        BaseActivity activity = (BaseActivity) eventFilter.activity;
        // Removing itself means no later lifecycle event reaches this observer.
        activity.getLifecycle().removeObserver(this);
    }
}
