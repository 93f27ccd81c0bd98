package app.settings.action;

/**
 * A user action on the settings screen, reduced by the settings store.
 */
public interface NotificationAction {
}
