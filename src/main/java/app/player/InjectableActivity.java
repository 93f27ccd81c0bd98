package app.player;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.component.GeneratedComponentSource;
import app.di.ActivityModule;
import app.di.AppComponent;
import app.player.ui.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentManager;
import managers.SavedStateHolder;
import ru.bramemex.aniblast.video_player.VideoPlayerActivity;

/**
 * Base activity that creates its component manager lazily and manages the holder's creation extras
 * across create and destroy.
 */
public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHolder viewModelHolder;

    public InjectableActivity() {
        // The player's fields are injected once its context is there, before onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        // Forwards to the component manager, creating it on first use.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass rather than replacing it.
        return com.bumptech.glide.d_2.x(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final ComponentManager getComponentManager() {
        // The field is volatile, so the first unlocked check can skip the lock safely once the
        // manager is published. The second check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Sets the player's injected fields from the activity's component once: the player from its
     * singleton component and the navigator from the application's, and the view model factory,
     * which builds the player's store for the episode of the intent (ActivityModule).
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ActivityModule component = (ActivityModule) generatedComponent();
            VideoPlayerActivity activity = (VideoPlayerActivity) this;
            activity.aniBlastPlayer = (PlayerController) component.moduleRef.playerControllerProvider.get();
            activity.navigator = AppComponent.createPlayerController(component.appComponent);
            activity.viewModelFactory = new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                    return (T) component.createVideoPlayerViewModel(activity.getAnimeInfo(),
                            activity.getIntent().getIntExtra("EPISODE_NUMBER_KEY", -1));
                }
            };
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application provides generated components. Otherwise
        // viewModelHolder stays null.
        if (getApplication() instanceof GeneratedComponentSource) {
            SavedStateHolder holder = getComponentManager().createSavedStateHolder();
            this.viewModelHolder = holder;
            // An existing value is kept, so extras are set only once for each holder.
            if (holder.extras == null) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder savedStateHolder = this.viewModelHolder;
        if (savedStateHolder != null) {
            // The extras are dropped on destroy. The null check covers activities whose onCreate
            // skipped the holder setup.
            savedStateHolder.extras = null;
        }
    }
}
