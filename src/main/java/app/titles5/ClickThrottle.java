package app.titles5;

/**
 * Tap counters that are cleared when more than {@link #INTERVAL_MS} milliseconds
 * pass between taps.
 */
public final class ClickThrottle {
    public static final long INTERVAL_MS = 700L;

    public int burstCount;
    public long lastTapTime;
    public int repeatCount;
    public int tapCount;

    /** Records a new tap, resetting counters if the interval has expired. */
    public final void registerTap() {
        // Math.abs also resets after the clock moves back, and a gap of exactly 700 ms keeps the
        // counters. Because lastTapTime starts at 0, the first tap resets them too.
        if (Math.abs(System.currentTimeMillis() - this.lastTapTime) > INTERVAL_MS) {
            this.tapCount = 0;
            this.repeatCount = 0;
            this.burstCount = 0;
        }
        this.lastTapTime = System.currentTimeMillis();
    }
}
