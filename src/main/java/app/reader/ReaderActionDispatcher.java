package app.reader;

import reader.UiEvent;
import x7.G0_2;
import x7.z0_2;

public final class ReaderActionDispatcher
{
	public final G0_2 actions;
	public final z0_2 store;

	public ReaderActionDispatcher()
	{
		this.actions = E3.f_2.x();
		// The store is given the same actions instance that dispatch passes every event to.
		this.store = new z0_2(actions);
	}

	public final void dispatch(UiEvent action)
	{
		actions.g(action);
	}
}
