package app.titles5;

/**
 * The player's seek-tap totals (seconds moved forward and backward by taps in a row, and the
 * skip-opening total in burstCount), cleared when more than {@link #INTERVAL_MS} milliseconds
 * pass between taps.
 */
public final class ClickThrottle {
    public static final long INTERVAL_MS = 700L;

    public int burstCount;
    public long lastTapTime;
    public int backwardSeekSeconds;
    public int forwardSeekSeconds;

    /** Records a new tap, resetting counters if the interval has expired. */
    public final void registerTap() {
        // Math.abs also resets after the clock moves back, and a gap of exactly 700 ms keeps the
        // counters. Because lastTapTime starts at 0, the first tap resets them too.
        if (Math.abs(System.currentTimeMillis() - this.lastTapTime) > INTERVAL_MS) {
            this.forwardSeekSeconds = 0;
            this.backwardSeekSeconds = 0;
            this.burstCount = 0;
        }
        this.lastTapTime = System.currentTimeMillis();
    }
}
