package app.notifications3;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.settings.action.NotificationAction;

public final class ActionDispatcher {
    // (x7.G0_2 and E3.f_2.x: kotlinx's Channel, unlimited)
    public final Channel channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    /**
     * Wraps the same channel that dispatch sends each action into.
     */
    public final Flow flow = FlowKt.receiveAsFlow(channel);

    public final void dispatch(NotificationAction notificationAction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationAction, "action");
        // (G0_2.g: the channel's send; the channel is unlimited, so it never waits)
        kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(channel, notificationAction);
    }
}
