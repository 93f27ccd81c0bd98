package managers;

import android.app.Activity;

import app.component.GeneratedComponentSource;
import app.di.ActivityModule;
import app.di.AppComponent;
import app.di.SingletonComponent;

/**
 * The component of an activity (Hilt's activity component manager): the activity's ActivityModule,
 * built once over its retained SingletonComponent and the application's AppComponent.
 */
public final class ComponentManager {
    public final Activity activity;

    private volatile ActivityModule component;

    public ComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    AppComponent appComponent = (AppComponent) ((GeneratedComponentSource) activity.getApplication()).getComponent();
                    component = new ActivityModule(appComponent, new SingletonComponent(appComponent));
                }
            }
        }
        return component;
    }

    public SavedStateHolder createSavedStateHolder() {
        return new SavedStateHolder();
    }
}
