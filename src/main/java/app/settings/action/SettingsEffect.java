package app.settings.action;

/**
 * A one-time event of the settings screen that SettingsFragment handles (dialogs, permission
 * requests, theme, server, restart, exit).
 */
public interface SettingsEffect {
}
