/*
 * Keeps at most one current and one next snackbar record, guarded by lock, and times them on a
 * main-thread handler. Timeout messages carry their record as the message object, so
 * removeCallbacksAndMessages(record) cancels only that record's timer. Show and dismiss requests
 * go to SnackbarBase.handler, carrying the callback's token.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.callbacks.SnackbarHandlerCallback;

public final class SnackbarManager {
    /**
     * Created on the first getInstance call and shared after that.
     */
    public static SnackbarManager instance;
    public final Object lock = new Object();
    /**
     * Its messages go to SnackbarHandlerCallback; scheduleTimeout posts what 0 with a record
     * attached.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new SnackbarHandlerCallback(3, this));
    public SnackbarRecord current;
    public SnackbarRecord next;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /**
     * Returns false without posting when the record's callback was collected. Otherwise it cancels
     * the record's timer and posts what 1, with event as arg1.
     */
    public final boolean dispatchDismiss(SnackbarRecord record, int event) {
        SnackbarCallback callback = (SnackbarCallback) record.callback.get();
        if (callback != null) {
            handler.removeCallbacksAndMessages(record);
            Handler sHandler = SnackbarBase.handler;
            sHandler.sendMessage(sHandler.obtainMessage(1, event, 0, callback.token));
            return true;
        }
        return false;
    }

    public final boolean isCurrent(SnackbarCallback callback) {
        // Compares callbacks by identity; a null callback or an empty current slot is never
        // current.
        return (current != null) && (callback != null) && (current.callback.get() == callback);
    }

    /**
     * Removing the pending message freezes the timer. resumeTimeout later posts a full new delay,
     * not the time that was left.
     */
    public final void pauseTimeout(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback) && !current.paused) {
                current.paused = true;
                handler.removeCallbacksAndMessages(current);
            }
        }
    }

    public final void resumeTimeout(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback) && current.paused) {
                current.paused = false;
                scheduleTimeout(current);
            }
        }
    }

    public final void scheduleTimeout(SnackbarRecord snackbarRecord) {
        int ms;
        // -2 is shown until dismissed, so no timeout is scheduled
        if (snackbarRecord.duration == -2) {
            return;
        }
        // positive durations are used as they are; -1 is short, other values long
        ms = snackbarRecord.duration > 0 ?
                snackbarRecord.duration :
                (snackbarRecord.duration == -1 ? 1500 : 2750);
        // Example: duration 0 gives 2750 ms, -1 gives 1500 ms and 4000 stays 4000. Any older
        // message for the record is removed first, so each record has one timer.
        handler.removeCallbacksAndMessages(snackbarRecord);
        handler.sendMessageDelayed(Message.obtain(handler, 0, snackbarRecord), ms);
    }

    /**
     * Moves next into current and asks SnackbarBase.handler to show it with what 0. If its
     * callback was collected, current is cleared and next is already empty, so nothing is shown.
     */
    public final void showNext() {
        SnackbarRecord snackbarRecord = next;
        if (snackbarRecord != null) {
            current = snackbarRecord;
            next = null;
            SnackbarCallback callback = (SnackbarCallback) snackbarRecord.callback.get();
            if (callback != null) {
                Handler iHandler = SnackbarBase.handler;
                iHandler.sendMessage(iHandler.obtainMessage(0, callback.token));
            } else {
                current = null;
            }
        }
    }
}
