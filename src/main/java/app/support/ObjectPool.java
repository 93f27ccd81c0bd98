package app.support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of a service (as androidx's ServiceLifecycleDispatcher): the service hands each
 * event to handleEvent, which moves the registry on.
 */
public final class ObjectPool {
    public final LifecycleRegistry registry;

    public ObjectPool(LifecycleOwner owner) {
        this.registry = new LifecycleRegistry(owner);
    }

    public void handleEvent(Lifecycle.Event event) {
        registry.handleLifecycleEvent(event);
    }
}
