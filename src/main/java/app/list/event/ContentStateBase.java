/*
 * Empty marker interface, implemented by ContentState, ErrorState, LoadingState and NoneState.
 */
package app.list.event;

public interface ContentStateBase {
}
