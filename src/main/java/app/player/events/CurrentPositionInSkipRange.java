package app.player.events;

/**
 * Sent by the progress tracker when the position enters a skip range.
 */
public final class CurrentPositionInSkipRange implements UiEvent {
    public final kotlin.ranges.LongRange range;

    public CurrentPositionInSkipRange(kotlin.ranges.LongRange range) {
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CurrentPositionInSkipRange && range.equals(((CurrentPositionInSkipRange) other).range));
    }

    @Override
    public int hashCode() {
        return range.hashCode();
    }
}
