/*
 * Keeps per-WorkId timer entries and their timeouts in two HashMaps guarded by one shared lock. It
 * also holds the DelayScheduler passed in at construction.
 */
package timer;

import logging.WorkLogger;
import scheduling.DelayScheduler;
import app.core.WorkId;

import java.util.HashMap;

public final class TimerRegistry {

    public static final String TAG = WorkLogger.tag("WorkTimer");

    /**
     * Both maps are keyed by WorkId, and a timeout entry is removed together with its timer.
     */
    public final HashMap timers = new HashMap();
    public final HashMap timeouts = new HashMap();
    public final Object lock = new Object();
    public final DelayScheduler scheduler;

    public TimerRegistry(DelayScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public final void cancelTimer(WorkId workId) {
        // Plain HashMaps are not thread-safe, so every access to either map must hold this lock.
        synchronized (this.lock) {
            // The timeout is dropped only when a timer was present; an unknown id changes nothing
            // and logs nothing.
            if (((TimerEntry) this.timers.remove(workId)) != null) {
                WorkLogger.get().debug(TAG, "Stopping timer for " + workId);
                this.timeouts.remove(workId);
            }
        }
    }
}
