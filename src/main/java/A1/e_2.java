package A1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * androidx ViewBindings.findChildViewById (id first, then the root view) under its minified name, and Play services'
 * Tasks.call (not served; app.remoteconfig.RemoteConfigWrapper applies its fetch settings through it).
 */
public final class e_2 {
    private e_2() {
    }

    public static <T extends View> T k(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Runs the callable on the executor; its failure ends there, as in the task that Tasks.call returns and no caller reads. */
    public static void d(Executor executor, Callable<?> callable) {
        executor.execute(() -> {
            try {
                callable.call();
            } catch (Exception ignored) {
            }
        });
    }
}
