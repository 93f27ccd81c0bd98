/*
 * Activity base that lazily creates one ComponentManager and serves its generated component. It
 * ties a SavedStateHolder's creation extras to the span from onCreate to onDestroy. The view model
 * factory is whatever d_2.x returns for this activity and the default factory.
 */
package zalvelix.wiring;

import android.os.Bundle;

import app.player.ui.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import managers.ComponentManager;
import managers.SavedStateHolder;

import app.component.GeneratedComponentSource;
import listeners.ContextAvailableListener;


public abstract class HiltBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public SavedStateHolder savedStateHandleHolder;
    /**
     * Volatile so that the double-checked creation below publishes a fully built manager to every
     * thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        // Added in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.x(this, super.getDefaultViewModelProviderFactory());
    }
    

    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The unlocked check skips locking once the manager exists; the second check, under
            // the lock, stops two threads from both creating one.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a GeneratedComponentSource, the holder is never made, and the
        // null check in onDestroy covers that case.
        if (getApplication() instanceof GeneratedComponentSource) {
            SavedStateHolder savedStateHolder = getComponentManager().createSavedStateHolder();
            this.savedStateHandleHolder = savedStateHolder;
            // Existing extras are kept; defaults are filled in only when none are set.
            if (savedStateHolder.extras == null) {
                savedStateHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder savedStateHolder = this.savedStateHandleHolder;
        if (savedStateHolder != null) {
            savedStateHolder.extras = null;
        }
    }
}
