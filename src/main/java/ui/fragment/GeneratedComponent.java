package ui.fragment;

/**
 * Marks the components that activities and fragments take their fields from (SingletonComponent, ActivityModule, ActivityComponent, ScreenModuleF0, AppServices): Hilt's marker, by which its EntryPoints find them.
 */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
