package player.settings;

import app.player.settings.model.VideoSettingsAction;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The video settings sheet's action bus (settingsmenu.MenuAction is the sheet's
 * app.player.settings.model.VideoSettingsAction; E3.f_2.x(), x7.G0_2 and z0_2 are kotlinx's
 * MutableSharedFlow and its read-only view, buffered as app.player.sources.ActionDispatcher's).
 */
public final class PlayerActionDispatcher {
    public final MutableSharedFlow actionChannel;
    public final SharedFlow actionSink;

    public PlayerActionDispatcher() {
        this.actionChannel = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.actionSink = FlowKt.asSharedFlow(this.actionChannel);
    }


    /**
     * Actions go into actionChannel; readers see them through actionSink, which wraps the same
     * channel.
     */
    public final void dispatch(final VideoSettingsAction action) {
        i5.f_2.s(action, "action");
        this.actionChannel.tryEmit(action);
    }
}
