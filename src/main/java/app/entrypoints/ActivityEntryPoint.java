package app.entrypoints;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The activity component's face to Hilt (app.di.ActivityModule's): Hilt's view-model factories' entry point
 * (getHiltInternalFactoryFactory), on the marker by which Hilt's EntryPoints find the component.
 */
public interface ActivityEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint, ui.fragment.GeneratedComponent {
}
