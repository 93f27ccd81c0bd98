/*
 * Runs once for each new player position from the controller's polling flow and turns it into
 * events. It reports whether enough has been watched to show the next button, and whether the
 * position entered or left a skip range. The state is kept on the PlayerController, so only
 * changes produce events.
 */
package app.player;

import app.player.events.CurrentPositionInSkipRange;
import app.player.events.CurrentPositionNotInSkipRange;
import app.player.events.NextButtonVisibilityChanged;

import java.util.Iterator;

public final class ProgressTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlayerController player;
    public long position;
    public ProgressTracker(PlayerController player, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.player = player;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation continuation) {
        ProgressTracker tracker = new ProgressTracker(player, continuation);
        // The position arrives boxed as a Number and is kept as a long for invokeSuspend.
        tracker.position = ((Number) state).longValue();
        return tracker;
    }

    @Override
    public final Object invoke(Object position, Object continuation) {
        long longValue = ((Number) position).longValue();
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) continuation;
        ProgressTracker tracker = (ProgressTracker) create(Long.valueOf(longValue), continuation2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Runs the body at once; it never suspends, so the result is always Unit.
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        long position = this.position;
        PlayerController player = this.player;

        // The episode counts as watched once 85% of its duration has been played.
        boolean watched;
        // For a duration of 1200000 the threshold is 1020000, so positions from 1020000 up count
        // as watched.
        if (position >= player.player.getDuration() * 0.85) {
            watched = true;
        } else {
            watched = false;
        }

        // Only a change is sent, so crossing the threshold sends one event, and seeking back below
        // it sends another one with false.
        if (player.watchedEnough != watched) {
            player.watchedEnough = watched;
            player.events.send(new NextButtonVisibilityChanged(watched));
        }

        // Find the first skippable range that contains the current position.
        Iterator iterator = ((Iterable) player.ranges).iterator();
        // Both bounds are inclusive, and the first match in list order wins when ranges
        // overlap.
        Object range = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object current = iterator.next();
            kotlin.ranges.LongProgression segment = (kotlin.ranges.LongRange) current;
            // For a range 0..90000, a position of 90000 matches and 90001 does not.
            if (position <= segment.getLast() && segment.getFirst() <= position) {
                range = current;
                break;
            }
        }

        kotlin.ranges.LongRange marker = (kotlin.ranges.LongRange) range;
        // Entering a range, or moving straight into a different one, sends
        // CurrentPositionInSkipRange. Leaving all ranges sends the not-in-range event once, since
        // activeRange is then null.
        if (marker != null && !i5.f_2.c(player.activeRange, marker)) {
            player.activeRange = marker;
            player.events.send(new CurrentPositionInSkipRange(marker));
        } else if (marker == null && !i5.f_2.c(player.activeRange, marker)) {
            player.activeRange = marker;
            player.events.send(CurrentPositionNotInSkipRange.instance);
        }

        return kotlin.Unit.INSTANCE;
    }
}
