package views;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.color.MaterialColors;

/**
 * androidx ViewBindings.findChildViewById with the arguments the decompiled bindings pass
 * (id first, then the root view), under the several names they call it by.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T bindView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The colour the theme gives the attribute, or defaultValue. */
    public static int resolveInt(int attr, int defaultValue, Context context) {
        return MaterialColors.getColor(context, attr, defaultValue);
    }
}
