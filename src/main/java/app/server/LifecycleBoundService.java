/*
 * Android Service base that acts as its own LifecycleOwner: each perform method first pushes a
 * lifecycle event through the ObjectPool in lifecycleRegistry, then calls the Service superclass.
 * Create posts ON_CREATE, onStart and onBind both post ON_START, and performDestroy posts ON_STOP
 * then ON_DESTROY. On the first onCreate it builds the dependency component and fills the
 * subclass's SharedPreferences before any event is sent. Clients that bind get a ServerBinder
 * pointing back to this instance.
 */
package app.server;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import app.di.AppServices;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.manager.ComponentManager2;
import app.support.ObjectPool;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleOwner;

import ru.bramemex.aniblast.server_controller.BoundOwnServerService;

public abstract class LifecycleBoundService extends Service implements GeneratedComponentManager, LifecycleOwner {
    public final ServerBinder binder;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * once another thread has published it.
     */
    public volatile ComponentManager2 component;
    public boolean componentInjected;
    public final Object lock;

    public final ObjectPool lifecycleRegistry;

    public LifecycleBoundService() {
        this.lifecycleRegistry = new ObjectPool(this);
        this.binder = new ServerBinder(this);
        this.lock = new Object();
        this.componentInjected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ComponentManager2(this);
                }
            }
        }
        return this.component.get();
    }

    public final IBinder bindInternal(Intent intent) {
        ObjectPool objectPool = this.lifecycleRegistry;
        Event event = Event.ON_START;
        
        // Binding counts as a start, so lifecycle observers reach the started state for bound
        // clients even without a start command.
        objectPool.handleEvent(event);

        return binder;
    }

    public final void performCreate() {
        ObjectPool objectPool = this.lifecycleRegistry;

        objectPool.handleEvent(Event.ON_CREATE);

        super.onCreate();
    }

    public final void performDestroy() {
        ObjectPool objectPool = this.lifecycleRegistry;

        // ON_STOP goes before ON_DESTROY so observers step down through the stopped state in order
        // before the superclass tears down.
        objectPool.handleEvent(Event.ON_STOP);
        objectPool.handleEvent(Event.ON_DESTROY);

        super.onDestroy();
    }

    public final void performStart(Intent intent, int startId) {
        ObjectPool objectPool = this.lifecycleRegistry;

        objectPool.handleEvent(Event.ON_START);

        super.onStart(intent, startId);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return (LifecycleRegistry) this.lifecycleRegistry.registry;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return bindInternal(intent);
    }

    @Override
    public final void onCreate() {
        // Injection runs before performCreate, so prefs is already set when ON_CREATE observers
        // and the superclass run.
        if (!this.componentInjected) {
            this.componentInjected = true;
            ServerInjector mangaRowMapper = (ServerInjector) generatedComponent();

            // The cast requires this instance to be a BoundOwnServerService; any other subclass
            // throws ClassCastException on first create.
            BoundOwnServerService boundOwnServerService = (BoundOwnServerService) this;
            boundOwnServerService.prefs = (SharedPreferences) ((AppServices) mangaRowMapper).component.sharedPreferencesProvider.get();
        }
        performCreate();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        performStart(intent, startId);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
