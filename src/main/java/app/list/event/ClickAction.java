/*
 * Empty marker interface that groups the action events implementing it.
 */
package app.list.event;

public interface ClickAction {
}
