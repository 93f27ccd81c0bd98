/*
 * Supplies RecyclerView's overscroll edge effects as PageEntry instances, each built from this
 * factory, the edge direction, the RecyclerView and the RecyclerView's context.
 */
package ui.widgets;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SnapEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    @Override
    public final EdgeEffect createEdgeEffect(RecyclerView recyclerView, int direction) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        return new PageEntry(this, direction, recyclerView, context);
    }
}
