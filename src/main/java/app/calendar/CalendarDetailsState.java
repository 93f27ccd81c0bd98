/*
 * Immutable snapshot of a screen's state: a URL, an item-type list, an ads map, coub previews, a
 * next-page URL, a position, a LoadState, a TV flag and a CalendarDetailsViewState. New states
 * come either from the constructor or from copy, which starts from an existing state and replaces
 * only the fields whose mask bit is clear. equals, hashCode and toString cover all nine fields, so
 * two states with equal contents compare equal.
 */
package app.calendar;

import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.holders.EmptyMapHolder;
import app.calendar.flows.Utils;
import app.media.RuntimeUtils;
import app.text.StringBuilderUtils;

import java.util.LinkedHashMap;
import java.util.List;
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview;
import java.util.Map;

public final class CalendarDetailsState {
    /**
     * Starting state: empty URL string, empty lists and map, no next URL, position 0, LOADING, not
     * a TV, and a view state over the same empty list.
     */
    public static final CalendarDetailsState EMPTY;
    public final String shikiUrl;
    public final List itemTypes;
    public final Map ads;
    public final List<CoubPreview> coubs;
    public final String nextUrl;
    public final int position;
    public final LoadState loadingState;
    public final boolean isAndroidTv;
    public final CalendarDetailsViewState viewState;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        EMPTY = new CalendarDetailsState("", emptyList, EmptyMapHolder.EMPTY, emptyList, null, 0, LoadState.LOADING, false, new CalendarDetailsViewState(emptyList));
    }

    public CalendarDetailsState(String shikiUrl, List itemTypes, Map ads, List<CoubPreview> coubs, String nextUrl, int position, LoadState loadingState, boolean isAndroidTv, CalendarDetailsViewState viewState) {
        // Only loadingState is checked here, but hashCode also dereferences shikiUrl and
        // viewState, so callers must pass them non-null.
        RuntimeUtils.checkNotNullParameter(loadingState, "loadingState");
        this.shikiUrl = shikiUrl;
        this.itemTypes = itemTypes;
        this.ads = ads;
        this.coubs = coubs;
        this.nextUrl = nextUrl;
        this.position = position;
        this.loadingState = loadingState;
        this.isAndroidTv = isAndroidTv;
        this.viewState = viewState;
    }

    // Bits of mask select which fields keep the source's value
    public static CalendarDetailsState copy(CalendarDetailsState source, String shikiUrl, List itemTypes, LinkedHashMap ads, List coubs, String nextUrl, int position, LoadState loadingState, boolean isAndroidTv, CalendarDetailsViewState viewState, int mask) {
        // Bit values are 1 shikiUrl, 2 itemTypes, 4 ads, 8 coubs, 16 nextUrl, 32 position, 64
        // loadingState, 128 isAndroidTv and 256 viewState. To change only the position, pass mask
        // 511 - 32 = 479; every other field then comes from source and only the position argument
        // is used.
        String newShikiUrl = (mask & 1) != 0 ? source.shikiUrl : shikiUrl;
        List newItemTypes = (mask & 2) != 0 ? source.itemTypes : itemTypes;
        Map newAds = (mask & 4) != 0 ? source.ads : ads;
        List newCoubs = (mask & 8) != 0 ? source.coubs : coubs;
        String newNextUrl = (mask & 16) != 0 ? source.nextUrl : nextUrl;
        int newPosition = (mask & 32) != 0 ? source.position : position;
        LoadState newLoadingState = (mask & 64) != 0 ? source.loadingState : loadingState;
        boolean newIsAndroidTv = (mask & 128) != 0 ? source.isAndroidTv : isAndroidTv;
        CalendarDetailsViewState newViewState = (mask & 256) != 0 ? source.viewState : viewState;
        // The checks run on the chosen values, so a null argument is accepted when its bit keeps
        // the source's value; nextUrl is the one field allowed to end up null.
        RuntimeUtils.checkNotNullParameter(newShikiUrl, "shikiUrl");
        RuntimeUtils.checkNotNullParameter(newItemTypes, "itemTypes");
        RuntimeUtils.checkNotNullParameter(newAds, "ads");
        RuntimeUtils.checkNotNullParameter(newCoubs, "coubs");
        RuntimeUtils.checkNotNullParameter(newLoadingState, "loadingState");
        RuntimeUtils.checkNotNullParameter(newViewState, "viewState");
        return new CalendarDetailsState(newShikiUrl, newItemTypes, newAds, newCoubs, newNextUrl, newPosition, newLoadingState, newIsAndroidTv, newViewState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarDetailsState)) {
            return false;
        }
        CalendarDetailsState calendarDetailsState = (CalendarDetailsState) obj;
        // loadingState is compared with == because enum constants are singletons; the other
        // reference fields go through RuntimeUtils.areEqual.
        return RuntimeUtils.areEqual(this.shikiUrl, calendarDetailsState.shikiUrl) && RuntimeUtils.areEqual(this.itemTypes, calendarDetailsState.itemTypes) && RuntimeUtils.areEqual(this.ads, calendarDetailsState.ads) && RuntimeUtils.areEqual(this.coubs, calendarDetailsState.coubs) && RuntimeUtils.areEqual(this.nextUrl, calendarDetailsState.nextUrl) && this.position == calendarDetailsState.position && this.loadingState == calendarDetailsState.loadingState && this.isAndroidTv == calendarDetailsState.isAndroidTv && RuntimeUtils.areEqual(this.viewState, calendarDetailsState.viewState);
    }

    public final int hashCode() {
        // Fields are folded in declaration order, with each helper given the running hash and the
        // multiplier 31; the chain starts from shikiUrl.hashCode() * 31.
        int listsHash = StringBuilderUtils.hashList(this.coubs, CollectionUtils.hashMap(this.ads, StringBuilderUtils.hashList(this.itemTypes, this.shikiUrl.hashCode() * 31, 31), 31), 31);
        String str = this.nextUrl;
        // A null nextUrl adds 0.
        int fieldsHash = Utils.hashBoolean(this.isAndroidTv, (this.loadingState.hashCode() + StringBuilderUtils.hashInt(this.position, (listsHash + (str == null ? 0 : str.hashCode())) * 31, 31)) * 31, 31);
        // viewState adds items.hashCode(), the same value CalendarDetailsViewState.hashCode
        // returns, so equal view states give equal hashes.
        return this.viewState.items.hashCode() + fieldsHash;
    }

    public String toString() {
        return "CalendarDetailsState(shikiUrl=" + this.shikiUrl + ", itemTypes=" + this.itemTypes + ", ads=" + this.ads + ", coubs=" + this.coubs + ", nextUrl=" + this.nextUrl + ", position=" + this.position + ", loadingState=" + this.loadingState + ", isAndroidTv=" + this.isAndroidTv + ", viewState=" + this.viewState + ")";
    }
}
