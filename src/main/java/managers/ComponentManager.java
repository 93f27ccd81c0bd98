package managers;

import android.app.Activity;

import app.component.GeneratedComponentSource;

/**
 * The component of an activity (Hilt's activity component manager): for now the application's
 * AppComponent, which the activity's fields are injected from.
 */
public final class ComponentManager {
    public final Activity activity;

    public ComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        return ((GeneratedComponentSource) activity.getApplication()).getComponent();
    }

    public SavedStateHolder createSavedStateHolder() {
        return new SavedStateHolder();
    }
}
