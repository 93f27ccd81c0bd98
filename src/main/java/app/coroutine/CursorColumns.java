/*
 * Static helpers that each hand one call straight to a library and keep no state, so they may be
 * called in any order: several names for Room's lookup of a column by name, a view group's
 * children, a lifecycle's coroutine scope, an object's identity hash in hex and Media3's assertion
 * checks.
 */
package app.coroutine;

import android.database.Cursor;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.media3.common.util.Assertions;
import androidx.room.util.CursorUtil;

import kotlin.sequences.Sequence;

/**
 * Room's CursorUtil column lookups under the names the decompiled DAOs call them by, and the few
 * other library helpers that R8 folded into the same class; each hands on to the library.
 */
public final class CursorColumns {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private CursorColumns() {
    }

    /**
     * Throws IllegalArgumentException when the cursor lacks the column, so a missing column fails
     * at once instead of being read at index -1.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int indexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int requireColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int requireColumn(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The column's index, or -1 when the cursor has no such column. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /**
     * Gives the same -1 result as getColumnIndex, for columns a query may leave out.
     */
    public static int findColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int findColumn(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static Sequence childrenOf(ViewGroup group) {
        return ViewGroupKt.getChildren(group);
    }

    public static LifecycleCoroutineScope lifecycleScope(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    /**
     * Uses the identity hash, not hashCode, so an overridden hashCode does not change the text; a
     * hash of 255 gives "ff".
     */
    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    /**
     * Throws IllegalStateException when expression is false.
     */
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    /**
     * Returns reference unchanged, or throws NullPointerException carrying message when it is
     * null.
     */
    public static <T> T checkNotNull(T reference, Object message) {
        return Assertions.checkNotNull(reference, message);
    }
}
