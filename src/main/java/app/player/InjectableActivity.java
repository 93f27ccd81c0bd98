package app.player;

import android.os.Bundle;

/**
 * Base activity that creates its component manager lazily and manages the holder's creation extras
 * across create and destroy.
 */
public abstract class InjectableActivity extends PlayerActivityBase implements K6.b_2 {
    public volatile I6.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public I6.i_2 viewModelHolder;

    public InjectableActivity() {
        addOnContextAvailableListener(new g.l_2(this, 4));
    }

    @Override
    public final Object a() {
        // Forwards to the component manager, creating it on first use.
        return getComponentManager().a();
    }

    @Override
    public final j0.b0_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass rather than replacing it.
        return com.bumptech.glide.d_2.x(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final I6.b_2 getComponentManager() {
        // The field is volatile, so the first unlocked check can skip the lock safely once the
        // manager is published. The second check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new I6.b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application implements the same interface as this
        // activity. Otherwise viewModelHolder stays null.
        if (getApplication() instanceof K6.b_2) {
            I6.i_2 holder = getComponentManager().c();
            this.viewModelHolder = holder;
            // An existing value is kept, so extras are set only once for each holder.
            if (holder.a == null) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        I6.i_2 savedStateHolder = this.viewModelHolder;
        if (savedStateHolder != null) {
            // The extras are dropped on destroy. The null check covers activities whose onCreate
            // skipped the holder setup.
            savedStateHolder.a = null;
        }
    }
}
