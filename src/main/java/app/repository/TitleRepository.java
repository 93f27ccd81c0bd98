package app.repository;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponent;
import app.di.ScreenModuleF0;
import app.di.SingletonComponent;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * The builder of the view-model component (ScreenModuleF0) that Hilt's view-model factory asks for
 * each view model it builds (ActivityModule.createAnalyticsHelper hands it on); kind 0 is the only
 * kind built. The saved state and lifecycle Hilt gives it are kept for the component.
 */
public final class TitleRepository implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final SingletonComponent singletonComponent;
    public final int kind;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public TitleRepository(AppComponent appComponent, SingletonComponent singletonComponent, int kind) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
        this.kind = kind;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ScreenModuleF0(appComponent, singletonComponent);
    }
}
