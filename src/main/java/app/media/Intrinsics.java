/*
 * Static helpers in three groups: null and equality checks, TextView binders that set text and
 * visibility together, and context queries for night mode, television mode and colours. No fields
 * are kept, so each method depends only on its arguments. Many names are aliases. The
 * parameter-check names call checkNotNullParameter, and the expression-check names call
 * checkNotNullExpressionValue. Every text name ends in bindText(TextView, CharSequence, boolean),
 * so changing that method changes them all.
 */
package app.media;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import text.TextSource;

/**
 * Kotlin's kotlin.jvm.internal.Intrinsics under the names the decompiled files call it by, plus
 * the few view and context helpers they call through it. Each check hands on to the real
 * Intrinsics. The other names of it (Checks, ObjectChecks, NullChecks, f_2 and the rest) extend
 * this class, so their callers reach the same static members.
 */
public class Intrinsics {
    /**
     * Protected, so subclasses can exist and reach these statics under their own names.
     */
    protected Intrinsics() {
    }

    /**
     * Throws a NullPointerException naming the parameter when value is null; the six methods after
     * it, through s, do exactly this.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullParam(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void s(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws a NullPointerException quoting expression when value is null; the seven methods after
     * it, through q, do exactly this.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void q(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws a NullPointerException on null; o is the same check.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void o(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Null-safe: two nulls are equal and one null is not; otherwise first.equals(second) decides.
     * equal and c give the same result.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean c(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** A lateinit property read before it was set. */
    public static void j0(String propertyName) {
        // Always throws UninitializedPropertyAccessException naming the property, although its
        // return type is void.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkState(boolean value, Object message) {
        // The message becomes a string only on failure; a null message gives the text null.
        if (!value) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /** Sets the text; a null or empty text hides the view (INVISIBLE when keepSpace, else GONE). */
    public static void bindText(TextView view, CharSequence text, boolean keepSpace) {
        // The text is stored even when the view ends up hidden, and visibility is always reset, so
        // a view hidden earlier shows again once text arrives.
        view.setText(text);
        boolean empty = text == null || text.length() == 0;
        // An empty string with keepSpace true gives INVISIBLE, keeping its layout space; null with
        // keepSpace false gives GONE; any non-empty text gives VISIBLE.
        view.setVisibility(empty ? (keepSpace ? View.INVISIBLE : View.GONE) : View.VISIBLE);
    }

    public static void g(TextView view, CharSequence text, boolean keepSpace) {
        bindText(view, text, keepSpace);
    }

    public static void setOptionalText(TextView view, CharSequence text, boolean keepSpace) {
        bindText(view, text, keepSpace);
    }

    /**
     * Never keeps space: empty or null text always gives GONE.
     */
    public static void setNullableText(TextView view, CharSequence text) {
        bindText(view, text, false);
    }

    /** Shows the resolved text; a null source hides the view. */
    public static void bindText(TextView view, TextSource text) {
        // Resolved with the view's own context; a null source or empty resolved text hides the
        // view as GONE.
        bindText(view, text != null ? text.getText(view.getContext()) : null, false);
    }

    public static void setText(TextView view, TextSource text) {
        bindText(view, text);
    }

    public static void setTextSource(TextView view, TextSource text) {
        bindText(view, text);
    }

    public static boolean isNightMode(Context context) {
        // Masking leaves only the night bits, so other uiMode fields cannot interfere; NIGHT_NO or
        // NIGHT_UNDEFINED gives false.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isTelevision(Context context) {
        UiModeManager manager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // A null service gives false rather than throwing.
        return manager != null && manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean P(Context context) {
        return isTelevision(context);
    }

    /**
     * Takes the resource before the context, the reverse of ContextCompat.getColor's order;
     * resolveColor does the same.
     */
    public static int getColor(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolveColor(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * True for any non-null bundle, including an empty one.
     */
    public static boolean isValid(Bundle arguments) {
        return arguments != null;
    }
}
