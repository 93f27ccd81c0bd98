/*
 * Empty marker interface for list statuses such as Content and Empty.
 */
package app.list.event;

public interface ListStatus {
}
