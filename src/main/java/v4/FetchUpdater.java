package v4;

// import adapters.ButtonsAdapter; // case 15
import ui.anime.AnimeItemBinder;
// import app.player.AnimationListener; // case 15
import newepisodes.ItemClick;
// import app.flows.CatalogFragment; // case 12
// import app.list.event.OnQueryChange; // case 12
// import catalogviews.CatalogBinding; // case 12
import app.filter2.ChipGroupItem;
import app.filter2.ChipOption;
// import h0.SmoothInterpolator; // case 15
import app.history.HistoryViewHolder;
import app.ui.holders2.ScreenImageHolder;
import app.ui.holders2.WebComicsPageHolder;
// import images.PosterLoader; // cases 14 and 16
import callbacks.ActionCallback;
import app.manga.items.MangaPageItem;
import manga.pages.PageItem;
import app.player.events.FitVideoClickEvent;
import app.ui.holders.PlayerControlsHolder;
// import t8.PictureItemBinding; // case 5
import app.ui.action.ClearHistoryClick;
// import app.ui.action.FavoriteClick; // case 18
// import titlebinding.ButtonsBinding; // case 15
// import app.binding2.DetailItemBinding; // cases 14 and 16
// import titlebinding.DownloadDatabase; // cases 16 and 18
import app.binding2.ImageOverlayBinding;
// import titles.AnimeListStore; // cases 14 and 16
// import app.titles2.PlaybackControlsItem; // case 15
import app.titles2.ScreenshotItem;
// import titles.SeriaSelectorEvent; // cases 14 and 16
// import app.characters.ui.PictureItem; // case 5
// import util.DisposableFactory; // case 15
// import app.ui.animators.AnimatorUpdateHandler; // case 15

// import android.animation.ValueAnimator; // case 15
// import android.content.Context; // case 15
import android.view.View;
// import android.widget.CheckBox; // cases 20, 21 and the default, the Yandex ads SDK's own
import android.widget.ImageView;

// import androidx.appcompat.widget.AppCompatImageView; // case 5

// import com.google.android.material.imageview.ShapeableImageView; // cases 14 and 16
// import com.my.target.common.menu.MenuAction; // cases 1 to 3, myTarget's own
// import com.my.target.l8_2; // cases 1 to 3, myTarget's own
// import com.my.target.mb_2; // cases 1 to 3, myTarget's own
// import com.my.target.o8_2; // cases 1 to 3, myTarget's own
// import com.yandex.div.core.view2.BindingContext; // case 4, DivKit's own
// import com.yandex.div.core.view2.divs.DivActionBinder; // case 4, DivKit's own
// import com.yandex.div.json.expressions.Expression; // case 4, DivKit's own

// import ru.bramemex.aniblast.custom_view.views.CheckableImageButton; // case 15
import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.video_player.VideoPlayerActivity;

// import yads.ea0; // cases 20, 21 and the default, the Yandex ads SDK's own
// import yads.ha0; // cases 20, 21 and the default, the Yandex ads SDK's own
// import yads.k0_2; // cases 20, 21 and the default, the Yandex ads SDK's own
// import yads.ka_2; // cases 20, 21 and the default, the Yandex ads SDK's own
// import yads.s72; // cases 20, 21 and the default, the Yandex ads SDK's own

/**
 * Shared click listener; {@code type} selects which handler is called with the target and argument.
 */
public final class FetchUpdater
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
            // the default case joins when the Yandex ads SDK's own click listeners (yads) stand in the build: the SDK's insides, not served:
            // default: {
            //     s72.a((s72)target, (CheckBox)argument, view);
            //     return;
            // }
            // case 21 joins when the Yandex ads SDK's own click listeners (yads) stand in the build: the SDK's insides, not served:
            // case 21: {
            //     ka_2.a((ka_2)target, (ea0)argument, view);
            //     return;
            // }
            // case 20 joins when the Yandex ads SDK's own click listeners (yads) stand in the build: the SDK's insides, not served:
            // case 20: {
            //     k0_2.a((k0_2)target, (ha0)argument, view);
            //     return;
            // }
            case 19: {
                VideoPlayerActivity activity = (VideoPlayerActivity)target;
                PlayerControlsHolder playerControlsHolder = (PlayerControlsHolder)argument;
                // The event carries the opposite of the fullscreen button's current checked state.
                activity.getViewModel().onEvent(new FitVideoClickEvent(!playerControlsHolder.toggleButton.isChecked()));
                return;
            }
            // case 18 joins when the title page header's binding titlebinding.DownloadDatabase stands in the build (part F):
            // case 18: {
            //     ActionCallback onAction = (ActionCallback)target;
            //     DownloadDatabase binding = (DownloadDatabase)argument;
            //     // The favourite flag is passed as it stands, not inverted.
            //     onAction.invoke(new FavoriteClick(binding.favoriteState.isFavorite));
            //     return;
            // }
            case 17: {
                ActionCallback onAction = (ActionCallback)target;
                String titleUrl = (String)argument;
                onAction.invoke(new ClearHistoryClick(titleUrl));
                return;
            }
            // case 16 joins when the title page header's binding titlebinding.DownloadDatabase and titles.AnimeListStore's poster loader stand in the build (part F):
            // case 16: {
            //     DownloadDatabase binding = (DownloadDatabase)target;
            //     QualityImage image = (QualityImage)argument;
            //     PosterLoader loader = AnimeListStore.screenFactory;
            //     ShapeableImageView poster = binding.posterImage;
            //     loader.load(poster, image);
            //     return;
            // }
            // case 15 joins when the title page's playback controls (titlebinding.ButtonsBinding, adapters.ButtonsAdapter, app.player.AnimationListener, h0.SmoothInterpolator) stand in the build (part F; PlaybackControlsItem toggles its list itself meanwhile):
            // case 15: {
            //     ButtonsBinding binding = (ButtonsBinding)target;
            //     PlaybackControlsItem item = (PlaybackControlsItem)argument;
            //     CheckableImageButton toggleButton = binding.toggleButton;
            //     boolean wasChecked = toggleButton.checked;
            //     int collapsedHeight = 0;
            //     // When the toggle is checked, the list is made visible before animating, so the
            //     // height grows from 0 in view.
            //     if (wasChecked) {
            //         View buttonsList = binding.buttonsList;
            //         buttonsList.setVisibility(toggleButton.checked ? 0 : 8);
            //     }
            //     ButtonsAdapter adapter = item.adapter;
            //     int buttonCount = DisposableFactory.count(adapter.items);
            //     View root = binding.root;
            //     Context context = root.getContext();
            //     // Each button contributes one fixed dimension, so the total height scales with the
            //     // adapter's item count.
            //     int buttonsHeight = context.getResources().getDimensionPixelSize(2131165291) * buttonCount;
            //     // Gaps sit only between buttons, so there is one fewer gap than buttons.
            //     int gapCount = DisposableFactory.count(adapter.items) - 1;
            //     Context context2 = root.getContext();
            //     // For 3 buttons with size B and gap G, expandedHeight = 3*B + 2*G.
            //     int expandedHeight = context2.getResources().getDimensionPixelSize(2131165312) * gapCount + buttonsHeight;
            //     boolean checked = toggleButton.checked;
            //     // expand from 0 when checked, otherwise collapse back to 0
            //     ValueAnimator animator = ValueAnimator.ofInt(checked ? 0 : expandedHeight, checked ? expandedHeight : collapsedHeight);
            //     animator.setInterpolator(new SmoothInterpolator());
            //     // The same 300 ms duration and interpolator apply in both directions.
            //     animator.setDuration(300L);
            //     // Listeners are added before start() so the first frame and the end of the run are
            //     // delivered.
            //     animator.addListener(new AnimationListener(binding, 3, item));
            //     animator.addUpdateListener(new AnimatorUpdateHandler(6, binding));
            //     animator.start();
            //     return;
            // }
            // case 14 joins when titles.SeriaSelectorEvent's poster loader stands in the build (part F):
            // case 14: {
            //     DetailItemBinding binding = (DetailItemBinding)target;
            //     QualityImage image = (QualityImage)argument;
            //     // Same poster load as type 16, but the loader comes from SeriaSelectorEvent rather
            //     // than AnimeListStore.
            //     PosterLoader loader = SeriaSelectorEvent.screenFactory;
            //     ShapeableImageView poster = binding.posterImage;
            //     loader.load(poster, image);
            //     return;
            // }
            case 13: {
                ScreenshotItem item = (ScreenshotItem)target;
                ImageOverlayBinding binding = (ImageOverlayBinding)argument;
                ImageView image = binding.image;
                item.onSelect.invoke(image);
                return;
            }
            // case 12 joins when the catalogue's search binding catalogviews.CatalogBinding stands in the build (part E):
            // case 12: {
            //     CatalogFragment fragment = (CatalogFragment)target;
            //     CatalogBinding binding = (CatalogBinding)argument;
            //     // A null query is sent first, then focus moves to the input so typing can resume
            //     // at once.
            //     fragment.getViewModel().onEvent(new OnQueryChange(null));
            //     binding.input.requestFocus();
            //     return;
            // }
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
            // case 5 joins when the character sheet's picture binding t8.PictureItemBinding stands in the build (part F; PictureItem hands its picture to its listener meanwhile):
            // case 5: {
            //     PictureItem item = (PictureItem)target;
            //     PictureItemBinding binding = (PictureItemBinding)argument;
            //     AppCompatImageView root = binding.root;
            //     item.pictureListener.invoke(root);
            //     return;
            // }
            // case 4 stays out: DivKit's own action binder (DivActionBinder), the SDK's insides, not served:
            // case 4: {
            //     DivActionBinder.a((Expression)target, (BindingContext)argument, view);
            //     return;
            // }
            // case 3 stays out: myTarget's own click listeners (com.my.target), the SDK's insides, not served:
            // case 3: {
            //     ((o8_2)target).a((l8_2)argument, view);
            //     return;
            // }
            // case 2 stays out: myTarget's own click listeners (com.my.target), the SDK's insides, not served:
            // case 2: {
            //     ((mb_2)target).a((l8_2)argument, view);
            //     return;
            // }
            // case 1 stays out: myTarget's own click listeners (com.my.target), the SDK's insides, not served:
            // case 1: {
            //     ((com.my.target.g_2)target).a((MenuAction)argument, view);
            //     return;
            // }
            // case 0 stays out: Material's Snackbar action (app.snackbar.Snackbar, Material's insides: dispatchDismiss is protected in BaseTransientBottomBar):
            // case 0: {
            //     TransientBottomBar bar = (Snackbar)target;
            //     View.OnClickListener listener = (View.OnClickListener)argument;
            //     // The wrapped listener runs before the bar is dismissed, so it still sees the
            //     // snackbar shown.
            //     listener.onClick(view);
            //     // Event code 1 is the Snackbar "action" dismiss reason, so callbacks can tell this
            //     // apart from a swipe or timeout.
            //     bar.dispatchDismiss(1);
            //     return;
            // }
        }
    }
}
