/*
 * Binds the header row of a title in a list: poster, names, rating and the favourite, lists,
 * subscribe and share controls, all drawn by static ScreenFactory methods. A full bind hands every
 * field to ScreenFactory.bindAll. When two instances are diffed, getChangePayload marks the fields
 * that changed, and the payload bind calls only the matching ScreenFactory bind methods. The
 * fields are final and set once by the constructor, so each change of state arrives as a new item
 * that is compared with the old one.
 */
package app.titles2;

import lists.ListUtils;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.binding2.DetailItemBinding;
import callbacks.ActionCallback;
import binding.BindingHolder;
import screens.ScreenFactory;
import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import kotlin.collections.EmptyList;

import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;

public final class TitleHeaderItem2 extends AbstractBindingItem<DetailItemBinding> {
    public static final ScreenFactory companion;
    public final boolean inLists;
    public final ActionCallback onAction;
    public final QualityImage poster;
    public final Names names;
    public final Rating rating;
    public final boolean isFavorite, isSubscribed, shareVisible;
    public final boolean subscribeVisible;

    
    static {
        companion = new ScreenFactory(22, 0);
    }
    
    /**
     * names and rating fail fast on null, while poster is not checked; the comparisons below use
     * Intrinsics.areEqual, which accepts null. shareVisible is always false for items built by
     * this constructor.
     */
    public TitleHeaderItem2(final QualityImage poster, final Names names, final Rating rating, final boolean isFavorite, final boolean inLists, final boolean isSubscribed, final boolean subscribeVisible, final ActionCallback onAction) {
        Intrinsics.checkNotNullParameter(names, "names");
        Intrinsics.checkNotNullParameter(rating, "rating");
        this.poster = poster;
        this.names = names;
        this.rating = rating;
        this.isFavorite = isFavorite;
        this.inLists = inLists;
        this.isSubscribed = isSubscribed;
        this.subscribeVisible = subscribeVisible;
        this.shareVisible = false;
        this.onAction = onAction;
    }

    // Collects one payload key for every field that differs from the given item
    @Override
    public Object getChangePayload(final Item item) {
        // An item of another type yields null, so no partial update is offered against it.
        if (!(item instanceof TitleHeaderItem2)) {
            return null;
        }
        // One slot per field, in a fixed order; a slot holds its key when that field differs and
        // null otherwise. Example: items that differ only in rating leave seven slots null and put
        // "rating_change_payload" in slot 1.
        final String[] elements = new String[8];
        final TitleHeaderItem2 obj3 = (TitleHeaderItem2)item;
        String s;
        if (!Intrinsics.areEqual(obj3.poster, this.poster)) {
            s = "poster_change_payload";
        }
        else {
            s = null;
        }
        elements[0] = s;
        String s2;
        if (!Intrinsics.areEqual(obj3.rating, this.rating)) {
            s2 = "rating_change_payload";
        }
        else {
            s2 = null;
        }
        elements[1] = s2;
        String s3;
        if (!Intrinsics.areEqual(obj3.names, this.names)) {
            s3 = "names_change_payload";
        }
        else {
            s3 = null;
        }
        elements[2] = s3;
        String s4;
        if (obj3.isFavorite != this.isFavorite) {
            s4 = "favorites_change_payload";
        }
        else {
            s4 = null;
        }
        elements[3] = s4;
        String s5;
        if (obj3.inLists != this.inLists) {
            s5 = "lists_change_payload";
        }
        else {
            s5 = null;
        }
        elements[4] = s5;
        String s6;
        if (obj3.isSubscribed != this.isSubscribed) {
            s6 = "subscribe_change_payload";
        }
        else {
            s6 = null;
        }
        elements[5] = s6;
        String s7;
        if (obj3.subscribeVisible != this.subscribeVisible) {
            s7 = "subscribe_visible_change_payload";
        }
        else {
            s7 = null;
        }
        elements[6] = s7;
        String s8;
        if (obj3.shareVisible != this.shareVisible) {
            s8 = "share_visible_change_payload";
        }
        else {
            s8 = null;
        }
        elements[7] = s8;
        // The eight slots are wrapped as a list and passed through ListUtils.nullIfEmpty to form
        // the payload.
        return ListUtils.nullIfEmpty(CollectionUtils.asList(elements));
    }

    @Override
    public int getLayoutRes() {
        return 2131558589;
    }

    @Override
    public boolean areContentsTheSame(final Item item) {
        // The nested checks leave b3 false at the first field that differs. It becomes true only
        // when all eight fields match, and these are the same fields getChangePayload compares.
        boolean b = item instanceof TitleHeaderItem2;
        boolean b2 = false;
        if (!b) {
            return false;
        }
        final TitleHeaderItem2 titleHeaderItem2 = (TitleHeaderItem2)item;
        boolean b3 = b2;
        if (Intrinsics.areEqual(titleHeaderItem2.poster, this.poster)) {
            b3 = b2;
            if (Intrinsics.areEqual(titleHeaderItem2.names, this.names)) {
                b3 = b2;
                if (Intrinsics.areEqual(titleHeaderItem2.rating, this.rating)) {
                    b3 = b2;
                    if (titleHeaderItem2.isFavorite == this.isFavorite) {
                        b3 = b2;
                        if (titleHeaderItem2.inLists == this.inLists) {
                            b3 = b2;
                            if (titleHeaderItem2.isSubscribed == this.isSubscribed) {
                                b3 = b2;
                                if (titleHeaderItem2.subscribeVisible == this.subscribeVisible) {
                                    b3 = b2;
                                    if (titleHeaderItem2.shareVisible == this.shareVisible) {
                                        b3 = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return b3;
    }

    @Override
    public boolean areItemsTheSame(final Item item) {
        // Any TitleHeaderItem2 counts as the same row, so a new one updates the old one in place.
        return item instanceof TitleHeaderItem2;
    }

    @Override
    public void bindViewHolder(BindingHolder viewBinding, int n) {
        // The holder is cast to DetailItemBinding, so a holder of any other kind fails here with a
        // ClassCastException.
        bindContent((DetailItemBinding) viewBinding);
    }

    public void bindContent(DetailItemBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        boolean isFavorite = this.isFavorite;
        boolean inLists = this.inLists;
        boolean isSubscribed = this.isSubscribed;
        boolean subscribeVisible = this.subscribeVisible;
        boolean shareVisible = this.shareVisible;
        // bindAll receives every field plus onAction, so a full bind redraws all parts of the
        // header at once.
        ScreenFactory.bindAll(viewBinding, this.poster, this.names, this.rating, isFavorite, inLists, isSubscribed, subscribeVisible, shareVisible, this.onAction);
    }

    @Override
    public void bindViewHolderWithPayloads(BindingHolder viewBinding, int n, List list) {
        DetailItemBinding detailItemBinding = (DetailItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(detailItemBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The keys of all payloads of the batch are read (with the last one alone, a change in an
        // earlier one, say the favourite's before the subscription's, was not drawn). Example:
        // [["rating_change_payload"], ["poster_change_payload"]] redraws the rating and the poster.
        Object obj = CollectionUtils2.payloadKeys(list);
        
        // A result that is not a List counts as no keys and leads to a full bind below.
        List list2 = obj instanceof List ? (List) obj : null;
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }
        if (list2.isEmpty()) {
            bindContent(detailItemBinding);
            return;
        } 
        if (list2.contains("poster_change_payload")) {
            
            ScreenFactory.bindPoster(detailItemBinding, this.poster);
        }
        if (list2.contains("rating_change_payload")) {
            
            ScreenFactory.bindRating(detailItemBinding, this.rating);
        }
        if (list2.contains("names_change_payload")) {
            
            // The names, favourite, lists, subscribe and share binds also receive onAction; poster
            // and rating get only their data.
            ScreenFactory.bindNames(detailItemBinding, this.names, this.onAction);
        }
        if (list2.contains("favorites_change_payload")) {
            
            ScreenFactory.bindFavorite(detailItemBinding, this.isFavorite, this.onAction);
        }
        if (list2.contains("lists_change_payload")) {
            
            ScreenFactory.bindLists(detailItemBinding, this.inLists, this.onAction);
        }
        // Both subscription keys lead to one bindSubscribe call with both values, so a change in
        // either one or both redraws that control once.
        if (list2.contains("subscribe_change_payload") || list2.contains("subscribe_visible_change_payload")) {
            
            ScreenFactory.bindSubscribe(detailItemBinding, this.isSubscribed, this.subscribeVisible, this.onAction);
        }
        if (list2.contains("share_visible_change_payload")) {
            
            ScreenFactory.bindShare(detailItemBinding,  this.shareVisible, this.onAction);
        }

    }

    @Override
    public BindingHolder createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The binding is built from the inflated row view by DetailItemBinding.bind.
        return DetailItemBinding.bind(view);
    }
}
