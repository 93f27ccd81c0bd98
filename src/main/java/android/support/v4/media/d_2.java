/*
 * Holds eight untyped fields that different methods read in different roles. The Context
 * constructor fills them from a styled attribute set and a Paint. buildReport and buildExitInfo
 * check the required fields and build an AppBuildInfo or ProcessInfo. The remaining methods treat
 * the fields as a controller over adapters placed end to end: wrappers is the ordered list, lookup
 * maps view holders to wrappers, store maps view types, tracked keeps weak references to
 * RecyclerViews, owner receives the combined restoration policy and reusable supplies a cached
 * MediaFactory.
 */
package android.support.v4.media;

import app.calendar.flows.Utils;

import app.titles3.FlowErrorHandler;

import report.ExtraInfo;
import report.PayloadInfo;
import report.AppBuildInfo;
import report.ProcessInfo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.o1_2;

import app.core.StyleResolver;

import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.play_billing.O_2;
import com.google.android.material.datepicker.n_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.player2.SyncEpisodeFiles;
import app.player2.SavePositionLambda;
import app.player2.ResultFlow;

import text.match.NumberParser;
import text.match.StringUtils;

import app.titles5.VideoPlayerState;

import flows.BlockFlow;
import flows.ColdFlow;
import flows.ConfiguredFlow;
import kotlinx.coroutines.flow.Flow;

import styles.ResourceLoader;

import resources.Styleable;

import collections.CollectionUtils;

import operators.FlowOps;

import dispatch.WorkDispatchers;

import app.db.queries.AnimeVideoQuery;

import selection.SelectionRepository;

import kotlin.Unit;

import app.pipeline.MediaFactory;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.Episode;
import ru.bramemex.aniblast.domain.models.EpisodePlaylist;
import ru.bramemex.aniblast.domain.models.LocalEpisodeInfo;
import ru.bramemex.aniblast.domain.models.TitleVideoSelection;
import ru.bramemex.aniblast.domain.models.VideoData;
import ru.bramemex.aniblast.domain.models.VideoQuality;
import ru.bramemex.aniblast.domain.models.VideoSource;

/**
 * Each method casts the fields to the types its role needs, so a field set for one role makes
 * another role throw ClassCastException.
 */
public final class d_2 {
    public Object owner;
    public Object extra;
    public Object store;
    public Object tracked;
    public Object lookup;
    public Object wrappers;
    public Object reusable;
    public Object payload;

    /**
     * Loads resource ids 4, 2, 3, 5, 9, 8 and 10 from the resolved style into seven fields, and
     * uses the color at index 7 as the default color of the Paint stored in payload.
     */
    public d_2(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
                StyleResolver.resolve(2130969452, n_2.class.getCanonicalName(), context).data,
                Styleable.calendarAttrs);
        owner = ResourceLoader.load(obtainStyledAttributes.getResourceId(4, 0), context);
        extra = ResourceLoader.load(obtainStyledAttributes.getResourceId(2, 0), context);
        store = ResourceLoader.load(obtainStyledAttributes.getResourceId(3, 0), context);
        tracked = ResourceLoader.load(obtainStyledAttributes.getResourceId(5, 0), context);
        ColorStateList i2 = O_2.i(context, obtainStyledAttributes, 7);
        lookup = ResourceLoader.load(obtainStyledAttributes.getResourceId(9, 0), context);
        wrappers = ResourceLoader.load(obtainStyledAttributes.getResourceId(8, 0), context);
        reusable = ResourceLoader.load(obtainStyledAttributes.getResourceId(10, 0), context);
        Paint paint = new Paint();
        payload = paint;
        paint.setColor(i2.getDefaultColor());
        // Recycled only after the last read, because a TypedArray must not be read once recycled.
        obtainStyledAttributes.recycle();
    }

    public d_2() {
    }

    /**
     * Each missing required field adds its name with a leading space, so one exception lists every
     * gap; for example, null owner and lookup give "Missing required properties: sdkVersion
     * installationUuid". The extra and payload fields are not checked and may be null.
     */
    public final AppBuildInfo buildReport() {
        String s;
        if (owner == null) {
            s = " sdkVersion";
        } else {
            s = "";
        }
        if (store == null) {
            s = s.concat(" gmpAppId");
        }
        if (tracked == null) {
            s = Utils.concatStrings(s, " platform");
        }
        if (lookup == null) {
            s = Utils.concatStrings(s, " installationUuid");
        }
        if (wrappers == null) {
            s = Utils.concatStrings(s, " buildVersion");
        }
        if (reusable == null) {
            s = Utils.concatStrings(s, " displayVersion");
        }
        // An empty string means all six required fields are set.
        if (!s.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(s));
        }
        // Field types must match these casts, such as tracked holding an Integer, or a
        // ClassCastException follows.
        return new AppBuildInfo((String) owner, (String) store, (Integer) tracked, (String) lookup,
                (String) wrappers, (String) reusable, (PayloadInfo) extra, (ExtraInfo) payload);
    }

    /**
     * Uses the same pattern with seven required fields; only payload, passed as a String, may be
     * null.
     */
    public final ProcessInfo buildExitInfo() {
        String s;
        if (store == null) {
            s = " pid";
        } else {
            s = "";
        }
        if (owner == null) {
            s = s.concat(" processName");
        }
        if (tracked == null) {
            s = Utils.concatStrings(s, " reasonCode");
        }
        if (lookup == null) {
            s = Utils.concatStrings(s, " importance");
        }
        if (wrappers == null) {
            s = Utils.concatStrings(s, " pss");
        }
        if (reusable == null) {
            s = Utils.concatStrings(s, " rss");
        }
        if (extra == null) {
            s = Utils.concatStrings(s, " timestamp");
        }
        if (!s.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(s));
        }
        return new ProcessInfo((Integer) store, (String) owner, (Integer) tracked, (Integer) lookup,
                (Long) wrappers, (Long) reusable, (Long) extra, (String) payload);
    }

    /**
     * Returns PREVENT at the first wrapper whose adapter prevents restoration, or prevents it when
     * empty while its count is zero; otherwise, including an empty list, it falls back to ALLOW.
     */
    public final void updateStateRestorationPolicy() {
        Iterator it = ((List) this.wrappers).iterator();
        RecyclerView.Adapter.StateRestorationPolicy policy;
        while (true) {
            if (!it.hasNext()) {
                policy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW;
                break;
            }
            g0_2 wrapper = (g0_2) it.next();
            RecyclerView.Adapter.StateRestorationPolicy restorationPolicy = wrapper.c.getStateRestorationPolicy();
            if (restorationPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                    || (restorationPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    && wrapper.e == 0)) {
                policy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT;
                break;
            }
        }
        // The owner is called only when the policy changes, so repeated calls cause no redundant
        // updates.
        if (policy != ((androidx.recyclerview.widget.n_2) this.owner).getStateRestorationPolicy()) {
            ((androidx.recyclerview.widget.n_2) this.owner).a(policy);
        }
    }

    /**
     * Sums the e counts of the wrappers before the given one; with counts [3, 5, 2] the third
     * starts at 8. A wrapper not in the list gets the total of all counts.
     */
    public final int getWrapperStartPosition(g0_2 wrapper) {
        int i = 0;
        for (g0_2 other : (List<g0_2>) this.wrappers) {
            if (other == wrapper) {
                return i;
            }
            i += other.e;
        }
        return i;
    }

    /**
     * Reuses the cached factory unless its enabled flag is already set, in which case it makes a
     * new one. It then subtracts counts until one exceeds the remainder. With counts [3, 5, 2] and
     * position 4, the remainder 1 falls in the second wrapper, so mode becomes 1.
     */
    public final MediaFactory findWrapperForPosition(int position) {
        MediaFactory mediaFactory = (MediaFactory) this.reusable;
        if (mediaFactory.enabled) {
            mediaFactory = new MediaFactory(3);
        } else {
            mediaFactory.enabled = true;
        }
        int i = position;
        for (g0_2 wrapper : (List<g0_2>) this.wrappers) {
            int i2 = wrapper.e;
            if (i2 > i) {
                mediaFactory.source = wrapper;
                mediaFactory.mode = i;
                break;
            }
            i -= i2;
        }
        // A position at or past the total count, such as 10 in the example, matches no wrapper.
        if (mediaFactory.source == null) {
            throw new IllegalArgumentException(Utils.concatWithInt("Cannot find wrapper for ", position));
        }
        return mediaFactory;
    }

    /**
     * Returns -1 for a holder this object never bound. Otherwise it subtracts the wrapper's start
     * to get the local position and lets the wrapper's adapter resolve it relative to the given
     * adapter.
     */
    public final int getAdapterPositionFor(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int i) {
        g0_2 wrapper = (g0_2) ((IdentityHashMap) this.lookup).get(viewHolder);
        if (wrapper == null) {
            return -1;
        }
        int localPosition = i - getWrapperStartPosition(wrapper);
        RecyclerView.Adapter localAdapter = wrapper.c;
        int itemCount = localAdapter.getItemCount();
        if (localPosition >= 0 && localPosition < itemCount) {
            return localAdapter.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition);
        }
        // A local position outside 0 to itemCount-1 means the counts here no longer match the
        // adapter's data.
        StringBuilder sb = new StringBuilder("Detected inconsistent adapter updates. The local position of the view holder maps to ");
        sb.append(localPosition);
        sb.append(" which is out of bounds for the adapter with size ");
        sb.append(itemCount);
        sb.append(".Make sure to immediately call notify methods in your adapter when you change the backing data");
        sb.append("viewHolder:");
        sb.append(viewHolder);
        sb.append("adapter:");
        sb.append(adapter);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Unlike getAdapterPositionFor, an unknown holder here is an error rather than -1.
     */
    public final g0_2 getWrapper(RecyclerView.ViewHolder viewHolder) {
        g0_2 wrapper = (g0_2) ((IdentityHashMap) this.lookup).get(viewHolder);
        if (wrapper == null) {
            throw new IllegalStateException("Cannot find wrapper for " + viewHolder + ", seems like it is not bound by this adapter: " + this);
        } else {
            return wrapper;
        }
    }


    /**
     * Uses two lookups: store picks the wrapper for the combined view type, then the wrapper
     * converts it to the type its own adapter expects.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        g0_2 wrapper = ((o1_2) this.store).b(viewType);
        int localType = wrapper.a.b(viewType);
        return wrapper.c.onCreateViewHolder(group, localType);
    }

    public final void onDetachedFromRecyclerView(RecyclerView view) {
        // Walks backward so removals do not shift unvisited indices. Cleared references are
        // dropped along the way, and the walk stops after the first entry for this view.
        for (int i = ((List) tracked).size() - 1; i >= 0; i--) {
            Reference reference = (WeakReference) ((List) tracked).get(i);
            if (reference.get() == null) {
                ((List) tracked).remove(i);
            } else if (reference.get() == view) {
                ((List) tracked).remove(i);
                break;
            }
        }
        // Every wrapped adapter is told of the detach, whether or not the view was in the list.
        for (g0_2 wrapper : (List<g0_2>) this.wrappers) {
            wrapper.c.onDetachedFromRecyclerView(view);
        }
    }

    /**
     * Forwarded only to the adapter that bound the holder; an unknown holder throws through
     * getWrapper.
     */
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        getWrapper(viewHolder).c.onViewAttachedToWindow(viewHolder);
    }

    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        getWrapper(viewHolder).c.onViewDetachedFromWindow(viewHolder);
    }


}
