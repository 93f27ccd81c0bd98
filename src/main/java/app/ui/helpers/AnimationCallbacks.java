/*
 * Forwards bottom sheet slide and state events to two optional lambdas, boxing the float offset
 * and int state; the constructor's first argument receives state changes and the second receives
 * slide progress.
 */
package app.ui.helpers;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.functions.Function2;

// (b4.b_2: Material's BottomSheetCallback; b and c its onSlide and onStateChanged)
public final class AnimationCallbacks extends BottomSheetBehavior.BottomSheetCallback {
    public final Function2<Object, Object, Object> onStateChange;
    public final Function2<Object, Object, Object> onProgress;

    public AnimationCallbacks(Function2<Object, Object, Object> function2, Function2<Object, Object, Object> function22) {
        this.onStateChange = function2;
        this.onProgress = function22;
    }

    @Override
    public void onSlide(View view, float f) {
        // A null lambda means the event is dropped; any value the lambda returns is ignored.
        Function2<Object, Object, Object> onProgress = this.onProgress;
        if (onProgress != null) {
            onProgress.invoke(view, Float.valueOf(f));
        }
    }

    @Override
    public void onStateChanged(View view, int i) {
        // Same null rule as onSlide; the state arrives boxed as an Integer.
        Function2<Object, Object, Object> onStateChange = this.onStateChange;
        if (onStateChange != null) {
            onStateChange.invoke(view, Integer.valueOf(i));
        }
    }
}
