package app.settings.action;

/**
 * A message that changes the settings state (Init, Update*, and the steps the reducer emits).
 */
public interface SettingsAction {
}
