/*
 * A watch-progress row showing a poster with a fallback thumbnail, an optional title, a status
 * line, a coloured details line of episodes and score, and a bar of watched episodes. Rows are
 * matched by id. When a matched row's fields differ, getChangePayload lists which of three groups
 * changed (poster, title, progress), and the payload bind redraws only those groups. With no
 * usable keys it falls back to a full bind. bindPoster and bindDetails are shared by both bind
 * paths, and each bind sets a CardClickListener that calls onClick.
 */
package app.ui.items;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.tasks.TaskLambda;

import app.ui.factories.StyledTextBuilder;

import app.ui.loading.WatchProgressBinding;

import views.ViewBinder;

import viewutils.DisposableFactory;

import app.coroutines.CoroutineUtils;

import binding.BindingHolder;

import com.xwray.groupie.Item;

import items.AbstractBindingItem;

import collections.CollectionUtils2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import text.TextSource;
import text.TextValueBuilder;

public final class WatchProgressItem extends AbstractBindingItem<BindingHolder> {
    public final TextSource episodesText;
    public final String fallbackPoster;
    /**
     * Only this id decides whether two rows are the same row; the constructor rejects null.
     */
    public final String id;
    public final boolean isTitleVisible;
    public final Function0 onClick;
    public final String posterUrl;
    public final TextSource scoreText;
    public final TextSource statusText;
    public final String title;
    /**
     * Watched episode count; null, or any value not above zero, hides the progress bar.
     */
    public final Integer watchedCount;

    /**
     * Only id and title are null-checked; the poster urls, texts and callback are stored as given.
     * The status text arrives as a TextValueBuilder and is kept as a TextSource.
     */
    public WatchProgressItem(String str, String str2, String str3, String str4, boolean titleVisible, TextValueBuilder textValueBuilder, TextSource textSource, TextSource textSource2, Integer num, TaskLambda taskLambda) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str4, "title");
        this.id = str;
        this.posterUrl = str2;
        this.fallbackPoster = str3;
        this.title = str4;
        this.isTitleVisible = titleVisible;
        this.statusText = textValueBuilder;
        this.episodesText = textSource;
        this.scoreText = textSource2;
        this.watchedCount = num;
        this.onClick = taskLambda;
    }

    /**
     * Returns null for any other item type. Example: if only the score text and the title changed,
     * the result is [title_change, progress_change]. A result with no entries becomes null, so no
     * partial-update keys are sent.
     */
    @Override
    public final Object getChangePayload(Item item) {
        Item item2 = item;
        if (!(item2 instanceof WatchProgressItem)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // A change to either url marks the poster group, because both feed the one image request
        // in bindPoster.
        if (!Intrinsics.areEqual(((WatchProgressItem) item2).posterUrl, this.posterUrl) || !Intrinsics.areEqual(((WatchProgressItem) item2).fallbackPoster, this.fallbackPoster)) {
            arrayList.add("poster_change");
        }
        if (!Intrinsics.areEqual(((WatchProgressItem) item2).title, this.title) || ((WatchProgressItem) item2).isTitleVisible != this.isTitleVisible) {
            arrayList.add("title_change");
        }
        // All four fields drawn by bindDetails form one group, because that method redraws the
        // status, the details text and the bar together.
        if (!Intrinsics.areEqual(((WatchProgressItem) item2).statusText, this.statusText) || !Intrinsics.areEqual(((WatchProgressItem) item2).episodesText, this.episodesText) || !Intrinsics.areEqual(((WatchProgressItem) item2).scoreText, this.scoreText) || !Intrinsics.areEqual(((WatchProgressItem) item2).watchedCount, this.watchedCount)) {
            arrayList.add("progress_change");
        }
        if (!(true ^ arrayList.isEmpty())) {
            arrayList = null;
        }
        return arrayList != null ? arrayList : null;
    }

    @Override
    public final int getLayout() {
        return 2131558596;
    }

    @Override
    public final boolean hasSameContentAs(Item item) {
        Item item2 = item;
        if (!(item2 instanceof WatchProgressItem)) {
            return false;
        }
        // Compares the same eight fields that getChangePayload groups, so whenever this returns
        // false for a WatchProgressItem, the payload has at least one entry. onClick is not
        // compared.
        if (Intrinsics.areEqual(((WatchProgressItem) item2).posterUrl, this.posterUrl) && Intrinsics.areEqual(((WatchProgressItem) item2).fallbackPoster, this.fallbackPoster) && Intrinsics.areEqual(((WatchProgressItem) item2).title, this.title) && ((WatchProgressItem) item2).isTitleVisible == this.isTitleVisible && Intrinsics.areEqual(((WatchProgressItem) item2).statusText, this.statusText) && Intrinsics.areEqual(((WatchProgressItem) item2).episodesText, this.episodesText) && Intrinsics.areEqual(((WatchProgressItem) item2).scoreText, this.scoreText) && Intrinsics.areEqual(((WatchProgressItem) item2).watchedCount, this.watchedCount)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isSameAs(Item item) {
        // Because id alone defines identity, a row with an unchanged id is updated in place even
        // if every other field changed.
        return (item instanceof WatchProgressItem) && Intrinsics.areEqual(((WatchProgressItem) item).id, this.id);
    }

    @Override
    public final void bind(BindingHolder bindingHolder, int position) {
        WatchProgressBinding watchProgressBinding = (WatchProgressBinding) bindingHolder;
        Intrinsics.checkNotNullParameter(watchProgressBinding, "viewBinding");
        bindPoster(watchProgressBinding);
        MaterialTextView materialTextView = watchProgressBinding.titleView;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "tvTitle");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden title takes no space in the row.
        materialTextView.setVisibility(this.isTitleVisible ? 0 : 8);
        materialTextView.setText(this.title);
        bindDetails(watchProgressBinding);
        // Set again on every bind, so a recycled view calls the onClick of the item now bound to
        // it.
        watchProgressBinding.root.setOnClickListener(new CardClickListener(this, 0));
    }

    @Override
    public final void bind(BindingHolder bindingHolder, int position, List<Object> list) {
        WatchProgressBinding watchProgressBinding = (WatchProgressBinding) bindingHolder;
        Intrinsics.checkNotNullParameter(watchProgressBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(list, "payloads");
        List asList;
        // Every payload is used. If none is a list, or they are empty, the whole row is bound as
        // in the two-argument bindView.
        Object last = CollectionUtils2.payloadKeys(list);
        // Only a List result is used; any other object, or null, counts as having no change keys.
        if (last instanceof List) {
            asList = (List) last;
        } else {
            asList = null;
        }
        Collection collection = asList;
        String str = this.title;
        boolean titleVisible = this.isTitleVisible;
        View view = watchProgressBinding.root;
        if (collection == null || collection.isEmpty()) {
            bindPoster(watchProgressBinding);
            MaterialTextView materialTextView = watchProgressBinding.titleView;
            Intrinsics.checkNotNullExpressionValue(materialTextView, "tvTitle");
            materialTextView.setVisibility(titleVisible ? 0 : 8);
            materialTextView.setText(str);
            bindDetails(watchProgressBinding);
            view.setOnClickListener(new CardClickListener(this, 0));
            return;
        }
        // Example: a payload of [progress_change] skips both the poster and the title steps and
        // runs only bindDetails, so poster and title keep their current state.
        if (asList.contains("poster_change")) {
            bindPoster(watchProgressBinding);
        }
        if (asList.contains("title_change")) {
            MaterialTextView materialTextView2 = watchProgressBinding.titleView;
            Intrinsics.checkNotNullExpressionValue(materialTextView2, "tvTitle");
            materialTextView2.setVisibility(titleVisible ? 0 : 8);
            materialTextView2.setText(str);
        }
        if (asList.contains("progress_change")) {
            bindDetails(watchProgressBinding);
        }
        // Reset on every partial bind with kind 1, so the listener always refers to the item just
        // bound; when tapped, kind 1 behaves the same as kind 0.
        view.setOnClickListener(new CardClickListener(this, 1));
    }

    @Override
    public final WatchProgressBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId is advanced before each lookup, so when a lookup fails it still holds the id
        // of the view that was not found. The chain stops at the first missing view.
        int missingId = 2131362368;
        AppCompatImageView imagePoster = (AppCompatImageView) ViewBinder.findChildViewById(2131362368, view);
        if (imagePoster != null) {
            missingId = 2131362597;
            ProgressBar progressWatched = (ProgressBar) ViewBinder.findChildViewById(2131362597, view);
            if (progressWatched != null) {
                missingId = 2131362892;
                MaterialTextView textStatus = (MaterialTextView) ViewBinder.findChildViewById(2131362892, view);
                if (textStatus != null) {
                    missingId = 2131362958;
                    MaterialTextView textDetails = (MaterialTextView) ViewBinder.findChildViewById(2131362958, view);
                    if (textDetails != null) {
                        missingId = 2131362960;
                        MaterialTextView titleView = (MaterialTextView) ViewBinder.findChildViewById(2131362960, view);
                        if (titleView != null) {
                            // The root is cast to LinearLayout, so the inflated layout's root must
                            // be one.
                            return new WatchProgressBinding((LinearLayout) view, imagePoster, progressWatched, textStatus, textDetails, titleView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Starts a Glide load of posterUrl into the poster image, with a second request for
     * fallbackPoster as its thumbnail, which Glide can show until the main image is ready.
     */
    public final void bindPoster(WatchProgressBinding watchProgressBinding) {
        // (com.bumptech.glide.d_2.W and ui.widgets.GlideRequest: Glide and its request builder; the
        // transition and fallback options: the fallback poster as the thumbnail, as the home rows load them)
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = Glide.with(watchProgressBinding.root).load(this.posterUrl);
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "load(...)");
        LinearLayout linearLayout = watchProgressBinding.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        // Glide.with(view) ties both requests to the root view's lifecycle. into() replaces any
        // earlier load on the same image view, so a rebind does not leave an older poster loading
        // into it.
        requestBuilder.thumbnail(Glide.with(linearLayout).load(this.fallbackPoster)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(watchProgressBinding.imagePoster);
    }

    /**
     * Sets the status line and builds a coloured details line from episodes, a string resource and
     * score. It then shows or hides the progress bar based on watchedCount.
     */
    public final void bindDetails(WatchProgressBinding watchProgressBinding) {
        TextView textView = watchProgressBinding.textStatus;
        LinearLayout linearLayout = watchProgressBinding.root;
        Context context = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(this.statusText.resolve(context));
        StyledTextBuilder styledTextBuilder = new StyledTextBuilder();
        Context context2 = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // Each appendSpanned adds text with one colour span. Episodes get one colour, and the
        // middle string and the score share another.
        styledTextBuilder.appendSpanned(this.episodesText.resolve(context2), new Object[]{new ForegroundColorSpan(CoroutineUtils.getColor(watchProgressBinding, 2131099821))});
        String string = linearLayout.getContext().getString(2131952277);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        styledTextBuilder.appendSpanned(string, new Object[]{new ForegroundColorSpan(CoroutineUtils.getColor(watchProgressBinding, 2131099823))});
        Context context3 = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        styledTextBuilder.appendSpanned(this.scoreText.resolve(context3), new Object[]{new ForegroundColorSpan(CoroutineUtils.getColor(watchProgressBinding, 2131099823))});
        // The builder's stored actions run in list order before target is read, so whatever they
        // apply is in place when the text is set.
        for (Function0 action : (List<Function0>) styledTextBuilder.actions) {
            action.invoke();
        }
        SpannableStringBuilder spannable = (SpannableStringBuilder) styledTextBuilder.target;
        watchProgressBinding.textDetails.setText(spannable);
        Integer watched = this.watchedCount;
        ProgressBar progressBar = watchProgressBinding.progressWatched;
        // Example: a watchedCount of 5 shows the bar at progress 5 against the bar's own maximum,
        // while null, 0 or -3 reset it to 0 and hide it.
        if (watched != null && watched.intValue() > 0) {
            Intrinsics.checkNotNullExpressionValue(progressBar, "pbWatched");
            DisposableFactory.show(progressBar);
            progressBar.setProgress(watched.intValue());
            return;
        }
        progressBar.setProgress(0);
        DisposableFactory.hide(progressBar);
    }
}
