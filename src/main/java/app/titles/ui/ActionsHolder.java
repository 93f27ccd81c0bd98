package app.titles.ui;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The lists manage screen's actions from its rows (rename, delete), which the screen factory hands
 * to the view model. (The decompiled fields, a scope of app.dispatch.Dispatchers.createScope with an
 * app.flow.StateFlow2 built on it, stand nowhere: the rows send into a channel read as one flow.)
 */
public class ActionsHolder {
    public final Channel actionSource = ChannelKt.Channel(Channel.UNLIMITED, null, null);
    public final Flow actions = FlowKt.receiveAsFlow(actionSource);

    public ActionsHolder() {
    }
}
