/*
 * Coroutine block that renders a list of pending download selections into the holder's ItemBinding
 * banner. An empty list hides the banner. Otherwise the first selection supplies the poster, title
 * and episode text, a counter shows the list size when it exceeds one, and click listeners for
 * that selection are attached. Each invoke builds a new instance holding the list and runs it at
 * once without suspending.
 */
package app.navigation3;

import android.view.View;

import kotlin.coroutines.Continuation;
import util.Checks;
import app.ui.binding.ItemBinding;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.SuspendBlock;

import app.coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import java.util.List;

import ru.bramemex.aniblast.domain.models.PendingDownloadSelection;

public final class PendingSelectionsCollector extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it holds the list to render as an Object, and invokeSuspend casts it
     * back to List.
     */
    public Object selections;
    public final ComponentHolder presenter;

    public PendingSelectionsCollector(ComponentHolder componentHolder, Continuation continuation) {
        super(2, continuation);
        this.presenter = componentHolder;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PendingSelectionsCollector pendingSelectionsCollector = new PendingSelectionsCollector(this.presenter, continuation);
        pendingSelectionsCollector.selections = obj;
        return pendingSelectionsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The first argument must be a List; any other type throws ClassCastException.
        return ((PendingSelectionsCollector) create((List) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        List list = (List) this.selections;
        ComponentHolder componentHolder = this.presenter;
        componentHolder.getClass();
        Checks.checkNotNullParameter(list, "selections");
        // For an empty list only visibility changes, so the old text, image and listeners stay on
        // the hidden view.
        if (list.isEmpty()) {
            View rootView = ((ItemBinding) componentHolder.database).root;
            Checks.checkNotNullExpressionValue(rootView, "getRoot(...)");
            rootView.setVisibility(8);
        } else {
            // Only the first selection is shown; the others count only toward the number in the
            // counter.
            PendingDownloadSelection pendingDownloadSelection = (PendingDownloadSelection) CollectionsKt.first(list);
            ((ItemBinding) componentHolder.database).root.setTranslationX(0.0f);
            View rootView = ((ItemBinding) componentHolder.database).root;
            Checks.checkNotNullExpressionValue(rootView, "getRoot(...)");
            rootView.setVisibility(0);
            // Clearing the image when there is no poster keeps the previous selection's poster
            // from staying on the reused badge view.
            if (pendingDownloadSelection.getAnimePosterUrl() != null) {
                ((ItemBinding) componentHolder.database).badge.setClipToOutline(true);
                // (Glide: with(view).load(url).centerCrop().into(badge))
                com.bumptech.glide.Glide.with(componentHolder.database.root).load(pendingDownloadSelection.getAnimePosterUrl()).centerCrop().into(componentHolder.database.badge);
            } else {
                ((ItemBinding) componentHolder.database).badge.setImageDrawable(null);
            }
            ((ItemBinding) componentHolder.database).statusText.setText(pendingDownloadSelection.getAnimeTitle());
            // The string resource is formatted with the episode number as its argument.
            Object episodeText = ((ItemBinding) componentHolder.database).root.getContext().getString(2131952214, Integer.valueOf(pendingDownloadSelection.getEpisodeNumber()));
            ((ItemBinding) componentHolder.database).subtitleText.setText((CharSequence) episodeText);
            View pendingCount = ((ItemBinding) componentHolder.database).titleText;
            Checks.checkNotNullExpressionValue(pendingCount, "tvPendingCount");
            // For example, 3 selections show the counter with the text 3, while 1 selection hides
            // it and leaves its old text in place.
            pendingCount.setVisibility(list.size() > 1 ? 0 : 8);
            if (list.size() > 1) {
                ((ItemBinding) componentHolder.database).titleText.setText(String.valueOf(list.size()));
            }
            ((ItemBinding) componentHolder.database).root.setOnClickListener(new PendingDownloadClickListener(componentHolder, pendingDownloadSelection, 0));
            ((ItemBinding) componentHolder.database).icon.setOnClickListener(new PendingDownloadClickListener(componentHolder, pendingDownloadSelection, 1));
        }
        return Unit.INSTANCE;
    }
}
