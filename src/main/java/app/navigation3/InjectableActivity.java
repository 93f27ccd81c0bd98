/*
 * Base activity that lazily builds one ComponentManager per instance, takes the Hilt component and
 * a saved-state holder from it, and copies dependencies from the application's AppComponent into
 * the concrete subclass. The mode field picks the subclass: 0 fills a LaunchActivity, and any
 * other value fills a SplashActivity. generatedComponent, inject and onCreate each reach the
 * manager through getComponentCache, which creates it on first use. onCreate attaches the
 * saved-state holder after super.onCreate, and onDestroy clears its extras after super.onDestroy.
 */
package app.navigation3;

import androidx.appcompat.app.AppCompatActivity;
import base.ContextReadyListener;
import app.component.GeneratedComponentSource;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ActivityModule;
import app.di.AppComponent;
import managers.ComponentManager;
import managers.SavedStateHolder;
import com.github.terrakok.cicerone.NavigatorHolder;
import app.server.ServerConnectionManager;
import app.server.ServerPreferences;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.navigation2.CommandHistory;
import app.parsers.ParserRegistry;
import app.titles5.LazyServices;

import ru.bramemex.aniblast.ui.LaunchActivity;
import ru.bramemex.aniblast.ui.SplashActivity;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Written once under lock and read without it; volatile makes the finished ComponentManager
     * visible to threads that skip the synchronized block.
     */
    public volatile ComponentManager componentCache;

    /**
     * Monitor for the double-checked creation of componentCache; it is final so every thread locks
     * the same object.
     */
    public final Object lock = new Object();

    /**
     * Set to true before the fields are filled, so any later inject call does nothing.
     */
    public boolean injected = false;

    public SavedStateHolder savedStateHolder;

    /**
     * Selects the branch of every switch here. 0 means the instance is a LaunchActivity and any
     * other value means a SplashActivity, because inject casts this accordingly.
     */
    public final int mode;

    public InjectableActivity(int mode) {
        this.mode = mode;

        // Mode 1 registers the listener with argument 3 and every other mode with 2; registering
        // in the constructor puts it in place before the activity has a context.
        if (mode != 1) {
            this.injected = false;
            addOnContextAvailableListener(new ContextReadyListener(this, 2));
        } else {
            addOnContextAvailableListener(new ContextReadyListener(this, 3));
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (mode) {
            case 0 -> {
                return this.getComponentCache().generatedComponent();
            }
            default -> {
                return this.getComponentCache().generatedComponent();
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (mode) {
            case 0 -> {
                // Hilt's view-model factory over the view-model component (ScreenModuleF0, whose
                // ComponentProvider builds MainViewModel).
                return com.bumptech.glide.d_2.x(this, super.getDefaultViewModelProviderFactory());
            }
            default -> {
                return com.bumptech.glide.d_2.x(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }

    public final ComponentManager getComponentCache() {
        switch (mode) {
            case 0 -> {
                // Double-checked locking: the outer test avoids the lock once the cache exists,
                // and the inner test stops a thread that waited on the lock from building a second
                // manager.
                if (componentCache == null) {
                    synchronized (lock) {
                        if (componentCache == null) {
                            componentCache = (switch (mode) {
                                case 0 -> new ComponentManager(this);
                                default -> new ComponentManager(this);
                            });
                        }
                    }
                }
                return componentCache;
            }
            default -> {
                if (componentCache == null) {
                    synchronized (lock) {
                        if (componentCache == null) {
                            componentCache = (switch (mode) {
                                case 0 -> new ComponentManager(this);
                                default -> new ComponentManager(this);
                            });
                        }
                    }
                }
                return componentCache;
            }
        }
    }

    /**
     * Mode 0 throws ClassCastException unless this is a LaunchActivity, and other modes unless it
     * is a SplashActivity; both also require generatedComponent to return an ActivityModule.
     */
    public final void inject() {
        switch (mode) {
            case 0 -> {
                if (!this.injected) {
                    this.injected = true;
                    // The activity's own component is its ActivityModule (managers.ComponentManager);
                    // its fields come from the application's AppComponent that the module holds.
                    LaunchActivity activity = (LaunchActivity) this;
                    // Each provider's get() runs at most once per activity instance, because the
                    // injected flag blocks repeat calls.
                    AppComponent appComponent = ((ActivityModule) generatedComponent()).appComponent;
                    activity.navigatorHolder = (NavigatorHolder) appComponent.navigatorHolderProvider.get();
                    // The screens router is built by a static AppComponent factory from the same
                    // component, not taken from a provider.
                    activity.setScreensRouter(AppComponent.createPlayerController(appComponent));
                    ServerPreferences serverPreferences = (ServerPreferences) appComponent.serverPreferencesProvider.get();
                    activity.serverController = (ServerConnectionManager) appComponent.serverConnectionManagerProvider.get();
                }
            }
            default -> {
                if (!this.injected) {
                    this.injected = true;
                    AppComponent appComponent = ((ActivityModule) generatedComponent()).appComponent;
                    ((SplashActivity) this).serverPreferences = (ServerPreferences) appComponent.serverPreferencesProvider.get();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (mode) {
            case 0 -> {
                super.onCreate(bundle);
                // The holder is only created when the Application implements
                // GeneratedComponentSource; otherwise savedStateHolder stays null, which onDestroy
                // checks for.
                if (getApplication() instanceof GeneratedComponentSource) {
                    savedStateHolder = getComponentCache().createSavedStateHolder();
                    // Extras are filled only when the holder has none, so a holder that already
                    // carries extras keeps them.
                    if (savedStateHolder.extras == null) {
                        savedStateHolder.extras = getDefaultViewModelCreationExtras();
                    }
                }
            }
            default -> {
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentSource) {
                    savedStateHolder = getComponentCache().createSavedStateHolder();
                    if (savedStateHolder.extras == null) {
                        savedStateHolder.extras = getDefaultViewModelCreationExtras();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        switch (mode) {
            case 0 -> {
                super.onDestroy();
                // Clearing extras after super.onDestroy drops the holder's reference to them; the
                // null check covers applications without GeneratedComponentSource, where no holder
                // was made.
                if (savedStateHolder != null) {
                    savedStateHolder.extras = null;
                }
            }
            default -> {
                super.onDestroy();
                if (savedStateHolder != null) {
                    savedStateHolder.extras = null;
                }
            }
        }
    }

}
