/*
 * Binds one calendar group row in a Groupie list: the group's title, a count line and an info card
 * for a single entry with names, kind, rating, air time, poster and loading state. A full bind
 * fills everything and then attaches focus and click handling, while a partial bind driven by the
 * "item_change" payload redraws only the info card. Change detection compares the shown entry, the
 * group and the position field, and any two instances count as the same list entry, so updates
 * arrive as content changes rather than moves. Clicks go to the shared holder through
 * ActionClickListener, and focus changes scroll the parent list through FocusScrollListener.
 */
package app.calendar.ui;

import app.chapter.adapter.ClickRouter;
import callbacks.BindingCallback;
import extensions.DisposableFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.calendar.flows.SharedStateHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import android.view.ViewGroup;
import android.graphics.drawable.GradientDrawable;
import androidx.core.graphics.ColorUtils;




import views.ViewBinder;

import databinding.CalendarGroupBinding;

import layouts.CalendarInfoBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem;
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems;


/**
 * All fields are final, so new data means a new instance; the list diff then chooses between a
 * full bind and a payload bind.
 */
public final class CalendarGroupItem extends AbstractBindingItem<CalendarGroupBinding> {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Only this argument is null-checked in the constructor; the entry may be null, which hides
     * the info card.
     */
    public final SharedStateHolder actionProvider;
    public final GroupedCalendarItems group;
    public final AnimeCalendarItem item;
    /**
     * Despite its name, this value is formatted into the count text and shown only when above
     * zero; it also takes part in both equality checks.
     */
    public final int position;

    public CalendarGroupItem(GroupedCalendarItems group, int position,
            AnimeCalendarItem animeCalendarItem, SharedStateHolder actionProvider) {
        Intrinsics.checkNotNullParameter(actionProvider, "actionProvider");
        this.group = group;
        this.position = position;
        this.item = animeCalendarItem;
        this.actionProvider = actionProvider;
    }

    /**
     * Fills the info card from one entry. A null entry hides the card root and stops, leaving the
     * old texts in the hidden views; otherwise each optional field gets its text and is shown only
     * when the value is present and not blank.
     */
    public static void bindInfo(CalendarInfoBinding calendarInfoBinding, AnimeCalendarItem animeCalendarItem) {
        String title;
        boolean titleBlank;
        String alternativeTitle;
        boolean alternativeTitleBlank;
        boolean kindBlank;
        int nameVisibility;
        int alternativeTitleVisibility;
        int kindVisibility;
        int ratingVisibility;
        Float ratingValue;
        View view = calendarInfoBinding.infoRoot;
        String str = null;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        // 0 and 8 are View.VISIBLE and View.GONE, the same pair used for every visibility below.
        view.setVisibility(animeCalendarItem != null ? 0 : 8);
        if (animeCalendarItem == null) {
            return;
        }
        MaterialTextView materialTextView = (MaterialTextView) calendarInfoBinding.name;
        // Names may be null, in which case the title and alternative title are both treated as
        // missing.
        Names names = animeCalendarItem.getInfo().getNames();
        if (names != null) {
            title = names.getTitle();
        } else {
            title = null;
        }
        materialTextView.setText(title);
        Names names2 = animeCalendarItem.getInfo().getNames();
        if (names2 != null) {
            alternativeTitle = names2.getAlternativeTitle();
        } else {
            alternativeTitle = null;
        }
        MaterialTextView materialTextView2 = calendarInfoBinding.alternativeTitle;
        materialTextView2.setText(alternativeTitle);
        Intrinsics.checkNotNullExpressionValue(materialTextView, "tvName");
        Names names3 = animeCalendarItem.getInfo().getNames();
        if (names3 != null) {
            title = names3.getTitle();
        } else {
            title = null;
        }
        // Blank means null, empty or whitespace only, so a title of "  " is hidden rather than
        // shown as an empty line.
        if (title != null && !StringsKt.isBlank(title)) {
            titleBlank = false;
        } else {
            titleBlank = true;
        }
        // x ^ true is plain negation: a non-blank title gives nameVisibility 0, which is visible.
        if (titleBlank ^ true) {
            nameVisibility = 0;
        } else {
            nameVisibility = 8;
        }
        materialTextView.setVisibility(nameVisibility);
        Names names4 = animeCalendarItem.getInfo().getNames();
        if (names4 != null) {
            str = names4.getAlternativeTitle();
        }
        if (str != null && !StringsKt.isBlank(str)) {
            alternativeTitleBlank = false;
        } else {
            alternativeTitleBlank = true;
        }
        if (alternativeTitleBlank ^ true) {
            alternativeTitleVisibility = 0;
        } else {
            alternativeTitleVisibility = 8;
        }
        materialTextView2.setVisibility(alternativeTitleVisibility);
        MaterialTextView materialTextView3 = (MaterialTextView) calendarInfoBinding.titleType;
        // The background is rounded on each bind; applyCornerRadius only acts on a
        // GradientDrawable.
        Drawable background = materialTextView3.getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
        applyCornerRadius(background);
        materialTextView3.setText(animeCalendarItem.getInfo().getKind());
        Intrinsics.checkNotNullExpressionValue(materialTextView3, "tvTitleType");
        String kind2 = animeCalendarItem.getInfo().getKind();
        if (kind2 != null && !StringsKt.isBlank(kind2)) {
            kindBlank = false;
        } else {
            kindBlank = true;
        }
        if (kindBlank ^ true) {
            kindVisibility = 0;
        } else {
            kindVisibility = 8;
        }
        materialTextView3.setVisibility(kindVisibility);
        Float rating = animeCalendarItem.getInfo().getRating();
        // Zero and negative ratings count as no rating, so a 0.0 score hides the rating chip
        // instead of showing 0.0.
        if (rating == null || rating.floatValue() <= 0.0f) {
            rating = null;
        }
        MaterialTextView materialTextView4 = (MaterialTextView) calendarInfoBinding.rating;
        Drawable background2 = materialTextView4.getBackground();
        Intrinsics.checkNotNullExpressionValue(background2, "getBackground(...)");
        applyCornerRadius(background2);
        // The text comes from the possibly null rating, while the colour below uses ratingValue,
        // which falls back to 0 so the division never unboxes null.
        String valueOf = String.valueOf(rating);
        if (rating != null) {
            ratingValue = rating;
        } else {
            ratingValue = Float.valueOf(0.0f);
        }
        materialTextView4.setText(valueOf);
        Intrinsics.checkNotNullExpressionValue(materialTextView4, "tvRating");
        if (rating != null) {
            ratingVisibility = 0;
        } else {
            ratingVisibility = 8;
        }
        materialTextView4.setVisibility(ratingVisibility);
        Intrinsics.checkNotNullExpressionValue(materialTextView4, "tvRating");
        // The colour uses a 0 to 10 scale: a rating of 8.5 gives 0.85, a colour mostly toward
        // green, and a value above 10 is clamped to pure green by ratingToColor.
        materialTextView4.setTextColor(ratingToColor(ratingValue.floatValue() / 10.0f));
        MaterialTextView materialTextView5 = (MaterialTextView) calendarInfoBinding.airTime;
        Object[] objArr = new Object[2];
        objArr[0] = animeCalendarItem.getTimeOfRelease();
        Integer nexEpisode = animeCalendarItem.getNexEpisode();
        String episode;
        // The episode falls back to "?" when the next episode number is unknown, so the format
        // string always gets two arguments: release time, then episode.
        if (nexEpisode == null || (episode = nexEpisode.toString()) == null) {
            episode = "?";
        }
        objArr[1] = episode;
        materialTextView5.setText(view.getContext().getString(2131951667, objArr));
        ImageView imageView = (ImageView) calendarInfoBinding.image;
        String highUrl = animeCalendarItem.getInfo().getImage().getHighUrl();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        // Glide shows the low-resolution image as a thumbnail until the high-resolution one loads;
        // RGB_565 uses two bytes per pixel instead of four and drops alpha.
        Glide.with(imageView).load(highUrl).format(DecodeFormat.PREFER_RGB_565)
                .thumbnail(Glide.with(view).load(animeCalendarItem.getInfo().getImage().getLowUrl()))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
        // Only Loading and Content change clickability and the progress views; for any other state
        // they keep whatever the previous bind of this recycled view set.
        AnimeCalendarItem.State state = animeCalendarItem.getState();
        BaseProgressIndicator progressIndicator = calendarInfoBinding.progressIndicator;
        if (state instanceof AnimeCalendarItem.State.Loading) {
            // While loading, the card ignores clicks, so no item action is emitted in the Loading
            // state.
            view.setClickable(false);
            progressIndicator.show();
            FrameLayout frameLayout = (FrameLayout) calendarInfoBinding.progressContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "progressBarContainer");
            frameLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (state instanceof AnimeCalendarItem.State.Content) {
            view.setClickable(true);
            progressIndicator.hide();
            FrameLayout frameLayout2 = (FrameLayout) calendarInfoBinding.progressContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "progressBarContainer");
            frameLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * Only a change of the shown entry alone gives a payload. Other content changes return null,
     * which leads to a full rebind through h().
     */
    @Override
    public final Object getChangePayload(Item item) {
        // Example: the same group and position with a new entry gives "item_change", but a new
        // group or position gives null even if the entry also changed.
        if ((item instanceof CalendarGroupItem) && !Intrinsics.areEqual(this.item, ((CalendarGroupItem) item).item)
                && Intrinsics.areEqual(this.group, ((CalendarGroupItem) item).group) && this.position == ((CalendarGroupItem) item).position) {
            return "item_change";
        }
        return null;
    }

    @Override
    public final int getLayout() {
        // This is the layout resource inflated for this row; initializeViewBinding expects to find
        // its ids.
        return 2131558436;
    }

    @Override
    public final boolean hasSameContentAs(Item item) {
        if (!(item instanceof CalendarGroupItem)) {
            return false;
        }
        CalendarGroupItem calendarGroupItem = (CalendarGroupItem) item;
        // These are the same three values getChangePayload inspects, so a payload is only produced
        // when this returns false.
        return Intrinsics.areEqual(calendarGroupItem.item, this.item) && Intrinsics.areEqual(calendarGroupItem.group, this.group) && calendarGroupItem.position == this.position;
    }

    @Override
    public final boolean isSameAs(Item item) {
        // Any two group items count as the same entry, so the diff never treats a replacement as a
        // removal plus an insertion and always goes through the content check.
        return item instanceof CalendarGroupItem;
    }

    @Override
    public final void bind(CalendarGroupBinding binding, int position) {
        CalendarGroupBinding calendarGroupBinding = binding;
        Intrinsics.checkNotNullParameter(calendarGroupBinding, "viewBinding");
        // Clipping to the outline lets the root's background shape round the corners of its
        // children.
        calendarGroupBinding.root.setClipToOutline(true);
        String title = this.group.getTitle();
        calendarGroupBinding.title.setText(title);
        TextView textView = (MaterialTextView) calendarGroupBinding.count;
        // The count string receives the position field as its format argument and is hidden when
        // that value is 0 or negative.
        textView.setText(calendarGroupBinding.root.getContext().getString(2131951672, this.position));
        textView.setVisibility(this.position > 0 ? 0 : 8);
        CalendarInfoBinding calendarInfoBinding = calendarGroupBinding.info;
        Intrinsics.checkNotNullExpressionValue(calendarInfoBinding, "info");
        bindInfo(calendarInfoBinding, this.item);
        // Listeners are attached last and use the adapter position given to this bind, not the
        // position field.
        bindActions(calendarGroupBinding, position);
    }

    @Override
    public final void bind(CalendarGroupBinding binding, int position, List list) {
        CalendarGroupBinding calendarGroupBinding = binding;
        Intrinsics.checkNotNullParameter(calendarGroupBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // An empty payload list means a full rebind was requested.
        if (list.isEmpty()) {
            bind(calendarGroupBinding, position);
            return;
        }
        if (list.contains("item_change")) {
            CalendarInfoBinding calendarInfoBinding = calendarGroupBinding.info;
            Intrinsics.checkNotNullExpressionValue(calendarInfoBinding, "info");
            bindInfo(calendarInfoBinding, this.item);
        }
        // Actions are attached again for every payload, so the listeners hold this item and the
        // current adapter position even when only the entry changed.
        bindActions(calendarGroupBinding, position);
    }

    @Override
    public final CalendarGroupBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId and missingChildId track the last id looked up, so the exception names the
        // first view that was absent.
        int missingId = 2131362317;
        // The info card is a nested layout whose eight children are looked up inside it, while the
        // two remaining text views are looked up in the row root.
        View childViewById = ViewBinder.findChildViewById(2131362317, view);
        if (childViewById != null) {
            int missingChildId = 2131362359;
            ImageView imageView = (ImageView) ViewBinder.findChildViewById(2131362359, childViewById);
            if (imageView != null) {
                missingChildId = 2131362586;
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBinder.findChildViewById(2131362586, childViewById);
                if (circularProgressIndicator != null) {
                    missingChildId = 2131362616;
                    FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(2131362616, childViewById);
                    if (frameLayout != null) {
                        missingChildId = 2131362854;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBinder.findChildViewById(2131362854, childViewById);
                        if (materialTextView != null) {
                            missingChildId = 2131362870;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBinder.findChildViewById(2131362870, childViewById);
                            if (materialTextView2 != null) {
                                missingChildId = 2131362917;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBinder.findChildViewById(2131362917, childViewById);
                                if (materialTextView3 != null) {
                                    missingChildId = 2131362938;
                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewBinder.findChildViewById(2131362938, childViewById);
                                    if (materialTextView4 != null) {
                                        missingChildId = 2131362961;
                                        MaterialTextView materialTextView5 = (MaterialTextView) ViewBinder.findChildViewById(2131362961, childViewById);
                                        if (materialTextView5 != null) {
                                            // All eight inner views were found, so the nested
                                            // binding is complete before the outer lookups start.
                                            CalendarInfoBinding calendarInfoBinding = new CalendarInfoBinding((ConstraintLayout) childViewById, imageView, circularProgressIndicator, frameLayout, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5);
                                            missingId = 2131362866;
                                            MaterialTextView materialTextView6 = (MaterialTextView) ViewBinder.findChildViewById(2131362866, view);
                                            if (materialTextView6 != null) {
                                                missingId = 2131362906;
                                                MaterialTextView materialTextView7 = (MaterialTextView) ViewBinder.findChildViewById(2131362906, view);
                                                if (materialTextView7 != null) {
                                                    // The view must be a LinearLayout, or this cast
                                                    // throws ClassCastException.
                                                    return new CalendarGroupBinding((LinearLayout) view, calendarInfoBinding, materialTextView6, materialTextView7);
                                                }
                                            }
                                            // This is reached when one of the two outer text views
                                            // is missing; missingId already holds its id.
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached when any inner view is missing; the resource name is resolved with
            // the info card's resources.
            throw new NullPointerException("Missing required view with ID: ".concat(childViewById.getResources().getResourceName(missingChildId)));
        }
        // This is reached only when the info card itself is absent, with missingId still at its
        // initial value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Wires focus and clicks on every bind. The root gets focus setup, a click router and a focus
     * listener that snaps the list to this row, and the count and info card become its focusable
     * children.
     */
    public final void bindActions(CalendarGroupBinding calendarGroupBinding, int position) {
        LinearLayout linearLayout = calendarGroupBinding.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        DisposableFactory.setupFocus(linearLayout);
        // A click on the row hands focus to its children (ClickRouter's kind 10).
        linearLayout.setOnClickListener(new ClickRouter(10, calendarGroupBinding));
        // Kind 0 selects the CalendarGroupBinding branch of FocusScrollListener; position is this
        // bind's adapter position, and a value of -1 turns the scrolling off.
        linearLayout.setOnFocusChangeListener(new FocusScrollListener(calendarGroupBinding, position, 0));
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        TextView textView = (MaterialTextView) calendarGroupBinding.count;
        Intrinsics.checkNotNullExpressionValue(textView, "tvCount");
        CalendarInfoBinding calendarInfoBinding = calendarGroupBinding.info;
        ConstraintLayout infoRoot = calendarInfoBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(infoRoot, "getRoot(...)");
        DisposableFactory.setupChildFocus(linearLayout, new View[]{textView, infoRoot}, new BindingCallback(16, calendarGroupBinding));
        // The info card sends the entry click and the count line sends the group click, each bound
        // to this item instance.
        calendarInfoBinding.getRoot().setOnClickListener(new ActionClickListener(this, 0));
        textView.setOnClickListener(new ActionClickListener(this, 1));
    }
    // The chips' rounded background (the decompiled corner helper).
    private static void applyCornerRadius(Drawable background) {
        // mutate() gives this view its own drawable state, so the radius does not leak into other
        // views sharing the same background resource; a radius of 90 px gives fully rounded ends
        // on any chip up to 180 px tall.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setCornerRadius(90f);
        }
    }

    // The rating's colour, from red at 0 to green at 1 (the decompiled RatingColors helper).
    static int ratingToColor(float fraction) {
        // Clamping keeps blendARGB within its 0 to 1 range: 1.2 becomes 1 (pure green), -0.3
        // becomes 0 (pure red), and 0.5 gives an even mix of the two.
        float clamped = Math.max(0f, Math.min(1f, fraction));
        return ColorUtils.blendARGB(0xFFE53935, 0xFF43A047, clamped);
    }
}
