package player.settings;

import settingsmenu.MenuAction;

import x7.G0_2;
import x7.z0_2;

public final class PlayerActionDispatcher {
    public final G0_2 actionChannel;
    public final z0_2 actionSink;

    public PlayerActionDispatcher() {
        this.actionChannel = E3.f_2.x();
        this.actionSink = new z0_2(this.actionChannel);
    }


    /**
     * Actions go into actionChannel; readers see them through actionSink, which wraps the same
     * channel.
     */
    public final void dispatch(final MenuAction action) {
        i5.f_2.s(action, "action");
        this.actionChannel.g(action);
    }
}
