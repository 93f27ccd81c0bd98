package app.notifications3;

import x7.G0_2;
import x7.z0_2;

import app.settings.action.NotificationAction;

public final class ActionDispatcher {
    public final G0_2 channel = E3.f_2.x();
    /**
     * Wraps the same channel that dispatch sends each action into.
     */
    public final z0_2 flow = new z0_2(channel);

    public final void dispatch(NotificationAction notificationAction) {
        i5.f_2.s(notificationAction, "action");
        channel.g(notificationAction);
    }
}
