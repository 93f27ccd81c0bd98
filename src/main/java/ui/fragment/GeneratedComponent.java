package ui.fragment;

/**
 * Marks the components that activities and fragments take their fields from (SingletonComponent, ActivityComponent, AppServices).
 */
public interface GeneratedComponent {
}
