package app.utils;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The view helpers the title page's video row and the title type sheet call. */
public final class DisposableFactory {
    private DisposableFactory() {
    }

    public static int dimen(int id, View view) {
        return view.getResources().getDimensionPixelSize(id);
    }

    public static void addSheetCallback(BottomSheetBehavior<?> behavior, BottomSheetBehavior.BottomSheetCallback callback) {
        behavior.addBottomSheetCallback(callback);
    }
}
