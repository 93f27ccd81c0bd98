package v4;

import adapters.ButtonsAdapter;
import ui.anime.AnimeItemBinder;
import app.player.AnimationListener;
import newepisodes.ItemClick;
import app.flows.CatalogFragment;
import app.list.event.OnQueryChange;
import catalogviews.CatalogBinding;
import app.filter2.ChipGroupItem;
import app.filter2.ChipOption;
import h0.SmoothInterpolator;
import app.history.HistoryViewHolder;
import app.ui.holders2.ScreenImageHolder;
import app.ui.holders2.WebComicsPageHolder;
import images.PosterLoader;
import callbacks.ActionCallback;
import app.manga.items.MangaPageItem;
import manga.pages.PageItem;
import app.player.events.FitVideoClickEvent;
import app.ui.holders.PlayerControlsHolder;
import app.characters.databinding.PictureItemBinding;
import app.ui.action.ClearHistoryClick;
import app.ui.action.FavoriteClick;
import titlebinding.ButtonsBinding;
import app.binding2.DetailItemBinding;
import titlebinding.DownloadDatabase;
import app.binding2.ImageOverlayBinding;
import titles.AnimeListStore;
import app.titles2.PlaybackControlsItem;
import app.titles2.ScreenshotItem;
import titles.SeriaSelectorEvent;
import app.characters.ui.PictureItem;
import util.DisposableFactory;
import app.ui.animators.AnimatorUpdateHandler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

import ru.bramemex.aniblast.custom_view.views.CheckableImageButton;
import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.video_player.VideoPlayerActivity;

/* The imports of the cases that are SDKs' and a library's own click listeners (commented below, each saying whose):
import android.widget.CheckBox;
import com.my.target.common.menu.MenuAction;
import com.my.target.l8_2;
import com.my.target.mb_2;
import com.my.target.o8_2;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;
import yads.ea0;
import yads.ha0;
import yads.k0_2;
import yads.ka_2;
import yads.s72;
*/

/**
 * Shared click listener; {@code type} selects which handler is called with the target and argument.
 */
public class FetchUpdater
implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Arguments arrive as (target, type, argument), so the int sits in the middle; callers must
     * pair each type with the exact target and argument classes its case casts to.
     */
    public FetchUpdater(Object clickDetector, int n, Object context) {
        this.type = n;
        this.target = clickDetector;
        this.argument = context;
    }

    @Override
    public final void onClick(View view) {
        // Fields are read once into locals; every case casts them, so a mismatched pair fails with
        // ClassCastException only at click time.
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            // Any type without its own case, including values above 21 or below 0, lands here and
            // must carry an s72 target and a CheckBox argument.
            /* the default case and cases 21 and 20 are the Yandex Mobile Ads SDK's own click listeners (yads: the SDK's
               insides, not served; its stand-in in stubs/ builds none of them):
            default: {
                s72.a((s72)target, (CheckBox)argument, view);
                return;
            }
            case 21: {
                ka_2.a((ka_2)target, (ea0)argument, view);
                return;
            }
            case 20: {
                k0_2.a((k0_2)target, (ha0)argument, view);
                return;
            }
            */
            case 19: {
                VideoPlayerActivity activity = (VideoPlayerActivity)target;
                PlayerControlsHolder playerControlsHolder = (PlayerControlsHolder)argument;
                // The event carries the opposite of the fullscreen button's current checked state.
                activity.getViewModel().onEvent(new FitVideoClickEvent(!playerControlsHolder.toggleButton.isChecked()));
                return;
            }
            case 18: {
                ActionCallback onAction = (ActionCallback)target;
                DownloadDatabase binding = (DownloadDatabase)argument;
                // The favourite flag is passed as it stands, not inverted.
                onAction.invoke(new FavoriteClick(binding.favoriteState.checked));
                return;
            }
            case 17: {
                ActionCallback onAction = (ActionCallback)target;
                String titleUrl = (String)argument;
                onAction.invoke(new ClearHistoryClick(titleUrl));
                return;
            }
            case 16: {
                DownloadDatabase binding = (DownloadDatabase)target;
                QualityImage image = (QualityImage)argument;
                PosterLoader loader = AnimeListStore.screenFactory;
                ShapeableImageView poster = binding.posterImage;
                loader.load(poster, image);
                return;
            }
            case 15: {
                ButtonsBinding binding = (ButtonsBinding)target;
                PlaybackControlsItem item = (PlaybackControlsItem)argument;
                CheckableImageButton toggleButton = binding.toggleButton;
                boolean wasChecked = toggleButton.checked;
                int collapsedHeight = 0;
                // When the toggle is checked, the list is made visible before animating, so the
                // height grows from 0 in view.
                if (wasChecked) {
                    View buttonsList = binding.buttonsList;
                    buttonsList.setVisibility(toggleButton.checked ? 0 : 8);
                }
                ButtonsAdapter adapter = item.adapter;
                int buttonCount = DisposableFactory.count(adapter.items);
                View root = binding.root;
                Context context = root.getContext();
                // Each button contributes one fixed dimension, so the total height scales with the
                // adapter's item count.
                int buttonsHeight = context.getResources().getDimensionPixelSize(2131165291) * buttonCount;
                // Gaps sit only between buttons, so there is one fewer gap than buttons.
                int gapCount = DisposableFactory.count(adapter.items) - 1;
                Context context2 = root.getContext();
                // For 3 buttons with size B and gap G, expandedHeight = 3*B + 2*G.
                int expandedHeight = context2.getResources().getDimensionPixelSize(2131165312) * gapCount + buttonsHeight;
                boolean checked = toggleButton.checked;
                // expand from 0 when checked, otherwise collapse back to 0
                ValueAnimator animator = ValueAnimator.ofInt(checked ? 0 : expandedHeight, checked ? expandedHeight : collapsedHeight);
                animator.setInterpolator(new SmoothInterpolator());
                // The same 300 ms duration and interpolator apply in both directions.
                animator.setDuration(300L);
                // Listeners are added before start() so the first frame and the end of the run are
                // delivered.
                animator.addListener(new AnimationListener(binding, 3, item));
                animator.addUpdateListener(new AnimatorUpdateHandler(6, binding));
                animator.start();
                return;
            }
            case 14: {
                DetailItemBinding binding = (DetailItemBinding)target;
                QualityImage image = (QualityImage)argument;
                // Same poster load as type 16, but the loader comes from SeriaSelectorEvent rather
                // than AnimeListStore.
                PosterLoader loader = SeriaSelectorEvent.screenFactory;
                ShapeableImageView poster = binding.posterImage;
                loader.load(poster, image);
                return;
            }
            case 13: {
                ScreenshotItem item = (ScreenshotItem)target;
                ImageOverlayBinding binding = (ImageOverlayBinding)argument;
                ImageView image = binding.image;
                item.onSelect.invoke(image);
                return;
            }
            case 12: {
                CatalogFragment fragment = (CatalogFragment)target;
                CatalogBinding binding = (CatalogBinding)argument;
                // A null query is sent first, then focus moves to the input so typing can resume
                // at once.
                fragment.getViewModel().onEvent(new OnQueryChange(null));
                binding.input.requestFocus();
                return;
            }
            case 11: {
                AnimeItemBinder binder = (AnimeItemBinder)target;
                AnimeInfo animeInfo = (AnimeInfo)argument;
                ItemClick click = new ItemClick(animeInfo);
                binder.listener.invoke(click);
                return;
            }
            case 10: {
                MangaPageItem item = (MangaPageItem)target;
                WebComicsPageHolder holder = (WebComicsPageHolder)argument;
                item.bindPageImages(holder);
                return;
            }
            case 9: {
                PageItem item = (PageItem)target;
                ScreenImageHolder holder = (ScreenImageHolder)argument;
                item.bindPage(holder);
                return;
            }
            case 8: {
                HistoryViewHolder holder = (HistoryViewHolder)target;
                String url = (String)argument;
                holder.onTitleClick.invoke(url);
                return;
            }
            case 7: {
                ChipGroupItem item = (ChipGroupItem)target;
                ChipOption option = (ChipOption)argument;
                // Same handler as type 6; here the key is taken from the option instead of being
                // passed directly.
                item.clickHandler.invoke(option.key);
                return;
            }
            case 6: {
                ChipGroupItem item = (ChipGroupItem)target;
                String key = (String)argument;
                item.clickHandler.invoke(key);
                return;
            }
            case 5: {
                PictureItem item = (PictureItem)target;
                PictureItemBinding binding = (PictureItemBinding)argument;
                AppCompatImageView root = binding.root;
                item.pictureListener.invoke(root);
                return;
            }
            /* case 4 is DivKit's own action binder, cases 3 to 1 myTarget's own click listeners (both SDKs' insides, not
               served) and case 0 Material's Snackbar action (its dismiss is BaseTransientBottomBar's protected
               dispatchDismiss; app.snackbar's Snackbar stays out as Material's insides):
            case 4: {
                DivActionBinder.a((Expression)target, (BindingContext)argument, view);
                return;
            }
            case 3: {
                ((o8_2)target).a((l8_2)argument, view);
                return;
            }
            case 2: {
                ((mb_2)target).a((l8_2)argument, view);
                return;
            }
            case 1: {
                ((com.my.target.g_2)target).a((MenuAction)argument, view);
                return;
            }
            case 0: {
                TransientBottomBar bar = (Snackbar)target;
                View.OnClickListener listener = (View.OnClickListener)argument;
                // The wrapped listener runs before the bar is dismissed, so it still sees the
                // snackbar shown.
                listener.onClick(view);
                // Event code 1 is the Snackbar "action" dismiss reason, so callbacks can tell this
                // apart from a swipe or timeout.
                bar.dispatchDismiss(1);
                return;
            }
            */
        }
    }
}
