/*
 * Marker interface with no members that groups the event types implementing it, such as AdError
 * and VideosLoaded.
 */
package app.ui.action;

public interface PlayerEvent {
}
