/*
 * Marker interface with no members, implemented by the one-off UI effects such as navigation,
 * focus requests and sharing.
 */
package app.ui.action;

public interface ViewEffect {
}
