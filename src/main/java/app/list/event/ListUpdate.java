/*
 * Empty marker interface that groups the state-update events implementing it.
 */
package app.list.event;

public interface ListUpdate {
}
