package app.component;

/**
 * A module whose switching providers (ComponentProvider) hand its bindings out: the activity's
 * (ActivityModule) and the view models' (ScreenModuleF0). ComponentProvider casts it back to the
 * module its binding reads.
 */
public interface ServiceBindings {
}
