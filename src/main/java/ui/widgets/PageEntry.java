package ui.widgets;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The edge effect of one edge of a horizontal list (SnapEdgeEffectFactory's, per direction): the
 * platform's edge glow in the list's context. It stood nowhere; written from its one caller.
 */
public final class PageEntry extends EdgeEffect {
    public PageEntry(SnapEdgeEffectFactory factory, int direction, RecyclerView list, Context context) {
        super(context);
    }
}
