package app.ui.helpers;

import android.view.View;

import b4.b_2;

public final class AnimationCallbacks extends b_2 {
    public final k7.p_2 onStateChange;
    public final k7.p_2 onProgress;

    public AnimationCallbacks(k7.p_2 function2, k7.p_2 function22) {
        this.onStateChange = function2;
        this.onProgress = function22;
    }

    @Override
    public void b(View view, float f) {
        k7.p_2 onProgress = this.onProgress;
        if (onProgress != null) {
            onProgress.invoke(view, Float.valueOf(f));
        }
    }

    @Override
    public void c(int i, View view) {
        // A null callback drops the event. Note that the arguments are passed as (view, state),
        // the reverse of this override's (state, view) order.
        k7.p_2 onStateChange = this.onStateChange;
        if (onStateChange != null) {
            onStateChange.invoke(view, Integer.valueOf(i));
        }
    }
}
