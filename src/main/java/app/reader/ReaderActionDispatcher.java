/*
 * Holds the stream of reader UI events: dispatch pushes an event into a shared flow, and store
 * exposes that flow read-only to collectors.
 */
package app.reader;

import reader.UiEvent;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ReaderActionDispatcher
{
	public final MutableSharedFlow actions;
	public final SharedFlow store;

	public ReaderActionDispatcher()
	{
		// Events wait for a slow collector instead of being dropped.
		this.actions = SharedFlowKt.MutableSharedFlow(0, Channel.UNLIMITED, BufferOverflow.SUSPEND);
		this.store = FlowKt.asSharedFlow(actions);
	}

	public final void dispatch(UiEvent action)
	{
		// With replay 0, an event dispatched while no collector is subscribed is not replayed to
		// later ones.
		actions.tryEmit(action);
	}
}
