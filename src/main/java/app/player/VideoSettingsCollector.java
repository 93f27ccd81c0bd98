/*
 * Collects the video settings flow: each VideoSettingsState it receives is wrapped in a
 * SettingsUpdated event and passed to the owning EventConsumer's onEvent.
 */
package app.player;

import app.player.events.SettingsUpdated;

import ru.bramemex.aniblast.domain.models.settings.VideoSettingsState;
import kotlin.jvm.functions.Function2;

public final class VideoSettingsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final EventConsumer owner;
    /**
     * Holds the value set by create for the single run of invokeSuspend.
     */
    public Object state;
    public VideoSettingsCollector(EventConsumer owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation continuation) {
        VideoSettingsCollector collector = new VideoSettingsCollector(owner, continuation);
        collector.state = state;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Each emission builds a fresh collector carrying that state; a value that is not a
        // VideoSettingsState fails the cast with a ClassCastException.
        VideoSettingsCollector collector = (VideoSettingsCollector) create((VideoSettingsState) state, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        VideoSettingsState state = (VideoSettingsState) this.state;
        // The event reaches onEvent within the same invoke call, and nothing here suspends.
        SettingsUpdated event = new SettingsUpdated(state);
        owner.onEvent(event);
        return kotlin.Unit.INSTANCE;
    }
}
