/*
 * Binds one row of playback controls in a Groupie list: an animation shown while playing, a start
 * button, a second button shown when seriaSelected, two texts, and a menu button that shows or
 * hides a nested list of four action buttons. The constructor sets every field once, and
 * bindContent draws them all on a full bind. When two instances are diffed, getChangePayload names
 * the fields that changed and the payload bind redraws only those parts. The nested list uses this
 * item's own PageListAdapter, which bindContent attaches and unbind detaches, and showSeriaMenu
 * refills it through the recycler.
 */
package app.titles2;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.binding2.PlaybackControlsBinding;
import app.ui.helpers.ScaleOnTouchListener;
import app.ui.items.ButtonItem;
import app.snackbar.SwitchClickListener;
import views.ViewBinder;
import callbacks.ActionCallback;
import com.xwray.groupie.Item;
import adapters.PageListAdapter;
import items.AbstractBindingItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import text.TextSource;
import text.TextValueBuilder;

import ru.bramemex.aniblast.custom_view.views.CheckableImageButton;
import ru.bramemex.aniblast.domain.models.TitleInfo;

public final class PlaybackControlsItem extends AbstractBindingItem<PlaybackControlsBinding> {
    public static final int NO_INDEX = 0;
    /**
     * One adapter per item, created in the constructor; showSeriaMenu reaches it only through the
     * recycler, so rows are filled in only while bindContent has it attached.
     */
    public final PageListAdapter adapter;
    public final ActionCallback onAction;
    /**
     * Kept as TextSource and resolved against the row's context at each bind; the constructor
     * stores its TextValueBuilder arguments here as they are.
     */
    public final TextSource playText;
    public final TextSource seriaText;
    public final boolean playing, seriaSelected, startEnabled;
    public final boolean shikimoriEnabled, clearHistoryEnabled;
    public final boolean deleteDownloadsEnabled;
    public final int selectedIndex;
    public final TitleInfo titleInfo;

    public PlaybackControlsItem(TitleInfo titleInfo, TextValueBuilder playText, TextValueBuilder seriaText, boolean startEnabled, boolean seriaSelected, boolean playing, boolean shikimoriEnabled, boolean clearHistoryEnabled, boolean deleteDownloadsEnabled, ActionCallback onAction) {
        this.titleInfo = titleInfo;
        this.playText = playText;
        this.seriaText = seriaText;
        this.startEnabled = startEnabled;
        this.seriaSelected = seriaSelected;
        this.playing = playing;
        this.shikimoriEnabled = shikimoriEnabled;
        this.clearHistoryEnabled = clearHistoryEnabled;
        this.deleteDownloadsEnabled = deleteDownloadsEnabled;
        this.onAction = onAction;
        this.adapter = new PageListAdapter();
        this.selectedIndex = -1;
    }

    // Collects one payload key for every field that differs from the given item
    @Override
    public Object getChangePayload(Item item) {
        // An item of another type yields null, so no partial update is offered against it.
        if (!(item instanceof PlaybackControlsItem)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        PlaybackControlsItem playbackControlsItem = (PlaybackControlsItem) item;
        if (this.playing != playbackControlsItem.playing) {
            arrayList.add("PLAYING_CHANGE");
        }
        if (!Intrinsics.areEqual(this.playText, playbackControlsItem.playText)) {
            arrayList.add("PLAY_TEXT_CHANGE");
        }
        if (this.startEnabled != playbackControlsItem.startEnabled) {
            arrayList.add("START_ENABLED_CHANGE");
        }
        if (this.seriaSelected != playbackControlsItem.seriaSelected) {
            arrayList.add("SELECT_SERIA_CHANGE");
        }
        if (!Intrinsics.areEqual(this.seriaText, playbackControlsItem.seriaText)) {
            arrayList.add("SELECT_SERIA_TEXT_CHANGE");
        }
        if (this.shikimoriEnabled != playbackControlsItem.shikimoriEnabled) {
            arrayList.add("SHIKIMORI_ENABLED_CHANGE");
        }
        if (this.clearHistoryEnabled != playbackControlsItem.clearHistoryEnabled) {
            arrayList.add("CLEAR_HISTORY_ENABLED_CHANGE");
        }
        if (this.deleteDownloadsEnabled != playbackControlsItem.deleteDownloadsEnabled) {
            arrayList.add("DELETE_DOWNLOADS_ENABLED_CHANGE");
        }
        if (!Intrinsics.areEqual(this.titleInfo, playbackControlsItem.titleInfo)) {
            arrayList.add("TITLE_INFO_CHANGE");
        }
        // An empty list becomes null, meaning no payload. Example: two items that differ only in
        // playing and titleInfo give ["PLAYING_CHANGE", "TITLE_INFO_CHANGE"], in the order of the
        // checks above.
        return arrayList.isEmpty() ? null : arrayList;
    }

    @Override
    public int getLayout() {
        return 2131558593;
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        // Compares the same nine fields that getChangePayload checks, so for two
        // PlaybackControlsItem instances this is true exactly when getChangePayload returns null.
        return (item instanceof PlaybackControlsItem) && Intrinsics.areEqual(((PlaybackControlsItem) item).titleInfo, this.titleInfo) && Intrinsics.areEqual(((PlaybackControlsItem) item).playText, this.playText) && Intrinsics.areEqual(((PlaybackControlsItem) item).seriaText, this.seriaText) && ((PlaybackControlsItem) item).startEnabled == this.startEnabled && ((PlaybackControlsItem) item).playing == this.playing && ((PlaybackControlsItem) item).seriaSelected == this.seriaSelected && ((PlaybackControlsItem) item).shikimoriEnabled == this.shikimoriEnabled && ((PlaybackControlsItem) item).clearHistoryEnabled == this.clearHistoryEnabled && ((PlaybackControlsItem) item).deleteDownloadsEnabled == this.deleteDownloadsEnabled;
    }

    @Override
    public boolean isSameAs(Item item) {
        // Any PlaybackControlsItem counts as the same row as any other, so a new instance replaces
        // the old one in place and only the content and payload checks decide what is redrawn.
        return item instanceof PlaybackControlsItem;
    }

    @Override
    public void unbind(GroupieViewHolder<PlaybackControlsBinding> bindingViewHolder) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "viewHolder");
        super.unbind(bindingViewHolder);
        // Detaching the adapter keeps the recycled view from holding this item's adapter; the next
        // full bind attaches the next item's adapter again.
        bindingViewHolder.binding.recycler.setAdapter(null);
    }

    @Override
    public void bind(PlaybackControlsBinding bindingHolder, int i) {
        // A bind without payloads always redraws everything.
        bindContent(bindingHolder);
    }

    @Override
    public void bind(PlaybackControlsBinding bindingHolder, int i, List list) {
        PlaybackControlsBinding viewBinding = bindingHolder;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Keys from every payload are read. Example: [["PLAYING_CHANGE"], ["PLAY_TEXT_CHANGE"]]
        // updates both the play text and the animation.
        List list2 = new ArrayList();
        // A payload that is not a List sets list2 to null and ends the loop, and that forces a
        // full bind below.
        for (Object obj : list) {
            if (!(obj instanceof List)) {
                list2 = null;
                break;
            }
            list2.addAll((List) obj);
        }
        Collection collection = list2;
        // No payloads at all leave list2 empty and also lead here.
        if (collection == null || collection.isEmpty()) {
            bindContent(viewBinding);
            return;
        }
        // Each partial update touches only the parts whose key is present. Listeners, the recycler
        // setup and the open or closed menu stay as the last full bind left them.
        if (list2.contains("PLAYING_CHANGE")) {
            LottieAnimationView activeVideoAnimation = viewBinding.activeVideoAnimation;
            Intrinsics.checkNotNullExpressionValue(activeVideoAnimation, "activeVideoAnimation");
            // 0 and 8 are View.VISIBLE and View.GONE, so the animation shows only while playing
            // and takes no space otherwise.
            activeVideoAnimation.setVisibility(this.playing ? 0 : 8);
        }
        if (list2.contains("PLAY_TEXT_CHANGE")) {
            Context context = viewBinding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            String resolve = this.playText.resolve(context);
            MaterialTextView playText = viewBinding.playText;
            playText.setText(resolve);
        }
        if (list2.contains("START_ENABLED_CHANGE")) {
            CardView startButton = viewBinding.startButton;
            startButton.setEnabled(this.startEnabled);
            // setEnabled together with alpha 0.5 marks a disabled start button; when it is enabled
            // the alpha is back at 1.0.
            startButton.setAlpha(this.startEnabled ? 1.0f : 0.5f);
        }
        if (list2.contains("SELECT_SERIA_CHANGE")) {
            CardView flStartBySeriaButton = viewBinding.flStartBySeriaButton;
            Intrinsics.checkNotNullExpressionValue(flStartBySeriaButton, "flStartBySeriaButton");
            flStartBySeriaButton.setVisibility(this.seriaSelected ? 0 : 8);
        }
        if (list2.contains("SELECT_SERIA_TEXT_CHANGE")) {
            Context context2 = viewBinding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            String resolve2 = this.seriaText.resolve(context2);
            MaterialTextView seriaText = viewBinding.seriaText;
            seriaText.setText(resolve2);
        }
        // Any of these changes rebuilds the menu list
        String[] elements = {"SHIKIMORI_ENABLED_CHANGE", "CLEAR_HISTORY_ENABLED_CHANGE", "DELETE_DOWNLOADS_ENABLED_CHANGE", "TITLE_INFO_CHANGE"};
        int length = elements.length;
        for (int i2 = 0; i2 < length; i2++) {
            // The return after the first match rebuilds the menu only once, even when several of
            // the four keys are present.
            if (list2.contains(elements[i2])) {
                showSeriaMenu(viewBinding);
                return;
            }
        }
    }

    @Override
    public PlaybackControlsBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below names that view's resource.
        int i = 2131361864;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBinder.findChildViewById(2131361864, view);
        if (lottieAnimationView != null) {
            i = 2131362234;
            CardView cardView = (CardView) ViewBinder.findChildViewById(2131362234, view);
            if (cardView != null) {
                i = 2131362236;
                CardView cardView2 = (CardView) ViewBinder.findChildViewById(2131362236, view);
                if (cardView2 != null) {
                    i = 2131362344;
                    CheckableImageButton checkableImageButton = (CheckableImageButton) ViewBinder.findChildViewById(2131362344, view);
                    if (checkableImageButton != null) {
                        i = 2131362654;
                        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(2131362654, view);
                        if (recyclerView != null) {
                            i = 2131362941;
                            MaterialTextView materialTextView = (MaterialTextView) ViewBinder.findChildViewById(2131362941, view);
                            if (materialTextView != null) {
                                i = 2131362951;
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBinder.findChildViewById(2131362951, view);
                                if (materialTextView2 != null) {
                                    // All seven children were found; the root view itself is cast
                                    // to ConstraintLayout for the binding.
                                    return new PlaybackControlsBinding((ConstraintLayout) view, lottieAnimationView, cardView, cardView2, checkableImageButton, recyclerView, materialTextView, materialTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup, this stops binding with the resource name of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Runs on every bind that has no usable payload keys, often on a reused view. For that reason
     * each step either overwrites the previous state or, for the divider, is guarded against being
     * repeated.
     */
    public final void bindContent(PlaybackControlsBinding playbackControlsBinding) {
        Intrinsics.checkNotNullParameter(playbackControlsBinding, "viewBinding");
        LottieAnimationView activeVideoAnimation = playbackControlsBinding.activeVideoAnimation;
        Intrinsics.checkNotNullExpressionValue(activeVideoAnimation, "activeVideoAnimation");
        activeVideoAnimation.setVisibility(this.playing ? 0 : 8);
        Context context = playbackControlsBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String resolve = this.playText.resolve(context);
        MaterialTextView playText = playbackControlsBinding.playText;
        playText.setText(resolve);
        CardView startButton = playbackControlsBinding.startButton;
        startButton.setEnabled(this.startEnabled);
        startButton.setAlpha(this.startEnabled ? 1.0f : 0.5f);
        CardView flStartBySeriaButton = playbackControlsBinding.flStartBySeriaButton;
        Intrinsics.checkNotNullExpressionValue(flStartBySeriaButton, "flStartBySeriaButton");
        flStartBySeriaButton.setVisibility(this.seriaSelected ? 0 : 8);
        Context context2 = playbackControlsBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        String resolve2 = this.seriaText.resolve(context2);
        MaterialTextView seriaText = playbackControlsBinding.seriaText;
        seriaText.setText(resolve2);
        playText.setSelected(true);
        Intrinsics.checkNotNullExpressionValue(flStartBySeriaButton, "flStartBySeriaButton");
        // Both buttons get a ScaleOnTouchListener with factor 0.02f; the DetailActions kind, 4
        // here and 5 for the start button, selects what the touch leads to.
        flStartBySeriaButton.setOnTouchListener(new ScaleOnTouchListener(flStartBySeriaButton, 0.02f, new DetailActions(this, 4)));
        Intrinsics.checkNotNullExpressionValue(startButton, "flStartButton");
        startButton.setOnTouchListener(new ScaleOnTouchListener(startButton, 0.02f, new DetailActions(this, 5)));
        // The menu button (a checkable button that toggles itself on click) expands or collapses the menu list (v4.FetchUpdater case 15).
        playbackControlsBinding.menuButton.setOnClickListener(new SwitchClickListener(playbackControlsBinding, 15, this));
        RecyclerView recyclerView = playbackControlsBinding.recycler;
        // The list's visibility follows menuButton.checked, which lives on the view, so a rebind
        // keeps the menu open or closed as it was left.
        recyclerView.setVisibility(playbackControlsBinding.menuButton.checked ? 0 : 8);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        // Attached before showSeriaMenu runs at the end, because showSeriaMenu finds the adapter
        // through the recycler and does nothing without one.
        recyclerView.setAdapter(this.adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // With no item animator, menu refills appear at once without change animations.
        recyclerView.setItemAnimator(null);
        // Without this check, every full bind of a reused view would add one more divider, and the
        // lines would stack up.
        if (recyclerView.getItemDecorationCount() == 0) {
            DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL);
            // The divider is a line as thick as the dimension the row names.
            android.graphics.drawable.GradientDrawable line = new android.graphics.drawable.GradientDrawable();
            // The width of 0 does not matter: a vertical DividerItemDecoration takes only the
            // drawable's height and stretches the line across the row.
            line.setSize(0, recyclerView.getResources().getDimensionPixelSize(2131165312));
            divider.setDrawable(line);
            recyclerView.addItemDecoration(divider);
        }
        showSeriaMenu(playbackControlsBinding);
    }

    // Fills the menu list with its four action buttons
    public final void showSeriaMenu(PlaybackControlsBinding playbackControlsBinding) {
        // The adapter is read from the recycler, not from the field; after unbind it is null and
        // the menu is left alone.
        RecyclerView.Adapter adapter = playbackControlsBinding.recycler.getAdapter();
        PageListAdapter pageListAdapter = adapter instanceof PageListAdapter ? (PageListAdapter) adapter : null;
        if (pageListAdapter != null) {
            // In order, the rows use DetailActions kinds 1, 3, 0 and 2. The first row passes a
            // fixed false where the others pass shikimoriEnabled, clearHistoryEnabled and
            // deleteDownloadsEnabled, and the last two rows share one drawable.
            ButtonItem[] buttonItemArr = {new ButtonItem(playbackControlsBinding.root.getContext().getString(2131951719), ContextCompat.getDrawable(playbackControlsBinding.root.getContext(), 2131230977), false, new DetailActions(this, 1), 22), new ButtonItem(playbackControlsBinding.root.getContext().getString(2131951745), ContextCompat.getDrawable(playbackControlsBinding.root.getContext(), 2131231011), this.shikimoriEnabled, new DetailActions(this, 3), 6), new ButtonItem(playbackControlsBinding.root.getContext().getString(2131951718), ContextCompat.getDrawable(playbackControlsBinding.root.getContext(), 2131231017), this.clearHistoryEnabled, new DetailActions(this, 0), 6), new ButtonItem(playbackControlsBinding.root.getContext().getString(2131951807), ContextCompat.getDrawable(playbackControlsBinding.root.getContext(), 2131231017), this.deleteDownloadsEnabled, new DetailActions(this, 2), 6)};
            // The full set of four rows is passed on every call.
            pageListAdapter.update(Arrays.asList(buttonItemArr));
        }
    }
}
