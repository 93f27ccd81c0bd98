/*
 * Holds one snackbar's duration code and paused flag, with a weak reference to its callback so a
 * dropped snackbar can be collected.
 */
package app.snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {

    public final WeakReference callback;
    public int duration;
    public boolean paused;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
