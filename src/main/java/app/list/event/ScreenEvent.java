/*
 * Empty marker interface, implemented by ShowToastAction, ScrollToTopSignal and other event
 * classes.
 */
package app.list.event;

public interface ScreenEvent {
}
