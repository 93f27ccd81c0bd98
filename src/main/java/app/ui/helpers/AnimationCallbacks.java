package app.ui.helpers;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// (b4.b_2: Material's BottomSheetCallback; b and c its onSlide and onStateChanged)
public final class AnimationCallbacks extends BottomSheetBehavior.BottomSheetCallback {
    public final k7.p_2 onStateChange;
    public final k7.p_2 onProgress;

    public AnimationCallbacks(k7.p_2 function2, k7.p_2 function22) {
        this.onStateChange = function2;
        this.onProgress = function22;
    }

    @Override
    public void onSlide(View view, float f) {
        k7.p_2 onProgress = this.onProgress;
        if (onProgress != null) {
            onProgress.invoke(view, Float.valueOf(f));
        }
    }

    @Override
    public void onStateChanged(View view, int i) {
        // A null callback drops the event. Note that the arguments are passed as (view, state),
        // the reverse of this override's (state, view) order.
        k7.p_2 onStateChange = this.onStateChange;
        if (onStateChange != null) {
            onStateChange.invoke(view, Integer.valueOf(i));
        }
    }
}
