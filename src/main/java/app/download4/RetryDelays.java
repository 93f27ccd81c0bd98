package app.download4;

/**
 * Backoff delays between retries.
 */
public abstract class RetryDelays {
    /**
     * Values are in milliseconds: 1 s, then 3 s, then 7 s.
     */
    public static final long[] delaysMs = {1_000L, 3_000L, 7_000L};
}
