/*
 * Paged RecyclerView adapter that shows title cards, native ad rows and shimmer loading
 * placeholders, in a grid or a linear appearance chosen at construction. getItemViewType maps each
 * item's class and the appearance to a ListItemType ordinal. onCreateViewHolder turns that ordinal
 * back into one of six holder kinds by inflating the matching layout and wiring its views.
 * onBindViewHolder fills title holders through TitleCardBinder and lets every other holder bind
 * itself. The shared indexByUrl map supplies a per-URL watched count that both the full bind and
 * the EmptyLock.LOCK payload bind read; the payload bind updates only the watched marker.
 */
package app.list;

import app.ads.BareViewHolder;
import app.ads.CompactTitleHolder;
import app.ads.NativeAdHolder;
import app.ads.SimpleTitleHolder;
import app.ads.TitleViewHolder;
import app.ads.YandexNativeAdHolder;
import app.media.TitleCardBinder;
import app.ui.loading.CardBinding;
import app.ui.loading.CardLabelBinding;
import app.ui.loading.SimpleTitleCompactBinding;
import app.ui.loading.ControlsBinding;
import app.ui.loading.NativeAdRowBinding;
import app.ui.loading.MyTargetAdViews;
import app.ui.loading.NativeAdsViewSet;
import app.ui.loading.ShimmerListBinding;
import app.ui.loading.ShimmerPlaceholderBinding;
import app.ui.loading.SimpleTitleCardBinding;
import app.ui.loading.YandexAdViews;

import A1.e_2;

import kotlin.collections.MapsKt;

import callbacks.ActionCallback;

import app.ads.QualifyingHandler;

import androidx.paging.PagingDataAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.my.target.nativeads.views.IconAdView;
import com.my.target.nativeads.views.MediaAdView;
import com.my.target.nativeads.views.NativeAdContainer;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import ru.bramemex.aniblast.domain.models.ShimmerItem;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;
import ru.bramemex.aniblast.domain.models.TitleListItem;
import ru.bramemex.aniblast.domain.models.YandexAdItem;
import ru.bramemex.aniblast.domain.models.settings.AppearanceType;

/**
 * Адаптер для списка тайтлов/баннеров/лоадеров.
 */
public final class TitleListAdapter extends PagingDataAdapter {
   /**
    * Fixed for the adapter's lifetime and switched on in getItemViewType, so it decides whether
    * grid or linear view types are produced. Any value other than GRID or LINEAR makes
    * getItemViewType throw NoWhenBranchMatchedException.
    */
   public final AppearanceType appearance;
   /**
    * Handed only to SimpleTitleHolder and CompactTitleHolder at creation, in cases 2 and 3;
    * shimmer and ad holders do not receive it.
    */
   public final ActionCallback actionHandler;
   /**
    * Passed only to the two ad holders built in cases 4 and 5; title cards are bound without it.
    */
   public final QualifyingHandler imageLoader;
   /**
    * Watched count per title URL, read on every title bind in both bind paths. It is public and
    * reassignable, and it starts as an empty map, so until it is replaced every lookup yields null
    * and the watched marker is bound with null. A rebind with the EmptyLock.LOCK payload picks up
    * the current map without redoing the whole card.
    */
   public Map<String, Integer> indexByUrl;

   public TitleListAdapter(
      @NonNull AppearanceType appearanceType,
      @NonNull ActionCallback actionHandler,
      @NonNull QualifyingHandler imageLoader
   ) {
      // The diff callback is what the paging base class uses to compare old and new items when
      // pages change, which drives the change notifications that lead to the bind methods below.
      super(TitleItemDiffCallback.INSTANCE);
      this.appearance = appearanceType;
      this.actionHandler = actionHandler;
      this.imageLoader = imageLoader;
      // Starting with an empty map rather than null means the get calls in both bind paths have a
      // map to query before any watched data is assigned.
      this.indexByUrl = MapsKt.emptyMap();
   }

   /**
    * Chooses the view type from the item's class combined with the appearance, so the same item
    * class yields a different type in grid and linear lists.
    */
   @Override
   public int getItemViewType(int position) {
      @Nullable TitleListItem item;
      try {
         // The paging adapter can return null for a position whose page is not loaded yet; the
         // catch also turns any error thrown by the lookup or the cast into null, so an unreadable
         // position is shown as shimmer.
         item = (TitleListItem) getItem(position);
      } catch (Throwable e) {
         item = null;
      }

      return switch (appearance) {
         // Example for GRID: a SimpleTitleInfoItem gives TitleGrid.ordinal(), a YandexAdItem gives
         // AdGrid.ordinal(), and a ShimmerItem, a null item or any other class all give
         // ShimmerGrid.ordinal().
         case GRID -> (
            item instanceof SimpleTitleInfoItem
         ) ? ListItemType.TitleGrid.ordinal()
            : (item instanceof YandexAdItem) ? ListItemType.AdGrid.ordinal()
            : (item instanceof ShimmerItem) ? ListItemType.ShimmerGrid.ordinal()
            : ListItemType.ShimmerGrid.ordinal();
         // Same mapping for LINEAR: a SimpleTitleInfoItem gives TitleLinear, a YandexAdItem
         // AdLinear, and everything else, null included, ShimmerLinear.
         case LINEAR -> (
            item instanceof SimpleTitleInfoItem
         ) ? ListItemType.TitleLinear.ordinal()
            : (item instanceof YandexAdItem) ? ListItemType.AdLinear.ordinal()
            : (item instanceof ShimmerItem) ? ListItemType.ShimmerLinear.ordinal()
            : ListItemType.ShimmerLinear.ordinal();
         // Reached only for an appearance value outside GRID and LINEAR; the exception propagates
         // out of the layout pass.
         default -> throw new NoWhenBranchMatchedException();
      };
   }

   /**
    * Turns the int back into its ListItemType and branches on that constant's ordinal, which
    * equals viewType, so the case numbers must line up with the ordinals getItemViewType returns.
    * Cases 0 and 1 build bare holders around shimmer layouts, 2 and 3 title holders, 4 and 5 ad
    * holders. Every inflate passes attachToRoot false because RecyclerView attaches the item view
    * itself.
    */
   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // An ordinal outside the entries list fails in get before any layout is inflated.
      @NonNull final ListItemType type = ListItemType.getEntries().get(viewType);

      return switch (type.ordinal()) {
         // Shimmer layouts carry no item data, so the holder is given only the inflated root view.
         case 0 -> {
            final ShimmerListBinding binding = ShimmerListBinding
               .bind(LayoutInflater.from(parent.getContext()).inflate(2131558743, parent, false));
            yield new BareViewHolder(binding.getRoot());
         }
         // Second shimmer variant; it differs from case 0 only in the layout and binding class
         // used.
         case 1 -> {
            final ShimmerPlaceholderBinding binding = ShimmerPlaceholderBinding
               .bind(LayoutInflater.from(parent.getContext()).inflate(2131558744, parent, false));
            yield new BareViewHolder(binding.getRoot());
         }
         // Title holders keep the binding and actionHandler; onBindViewHolder later reads binding,
         // clickHandler and highlighted directly from them.
         case 2 -> {
            final SimpleTitleCardBinding binding = SimpleTitleCardBinding
               .bind(LayoutInflater.from(parent.getContext()).inflate(2131558543, parent, false));
            yield new SimpleTitleHolder(binding, actionHandler);
         }
         // Compact counterpart of case 2, later filled through the row binder methods instead of
         // the card ones.
         case 3 -> {
            final SimpleTitleCompactBinding binding = SimpleTitleCompactBinding
               .bind(LayoutInflater.from(parent.getContext()).inflate(2131558551, parent, false));
            yield new CompactTitleHolder(binding, actionHandler);
         }
         case 4 -> {
            // Разметка рекламы привязывается вручную: каждое обязательное view проверяется на null.
            final View root = LayoutInflater.from(parent.getContext()).inflate(2131558545, parent, false);
            // Each required child is looked up under its own parent: this first group under
            // myTargetRoot, later groups under root, labelRoot and yandexRoot. A null result
            // throws a NullPointerException whose message carries the resource name from
            // getResourceName, so a layout lacking one of these views fails here at creation
            // rather than later during a bind.
            final View myTargetRoot = e_2.k(2131362510, root);
            if (myTargetRoot == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(root.getResources().getResourceName(2131362510)));
            }
            if ((CardView) e_2.k(2131362046, myTargetRoot) == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362046)));
            }
            if ((LinearLayout) e_2.k(2131362419, myTargetRoot) == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362419)));
            }
            if ((LinearLayout) e_2.k(2131362420, myTargetRoot) == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362420)));
            }
            // The casts assume exact root classes: myTargetRoot must be a NativeAdContainer,
            // labelRoot a ConstraintLayout, yandexRoot a NativeAdView and root a FrameLayout. A
            // layout with a different root class throws ClassCastException at these lines.
            final NativeAdContainer container = (NativeAdContainer) myTargetRoot;
            final MaterialTextView advertisingText = (MaterialTextView) e_2.k(2131362514, myTargetRoot);
            if (advertisingText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362514)));
            }
            final MaterialTextView ageText = (MaterialTextView) e_2.k(2131362515, myTargetRoot);
            if (ageText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362515)));
            }
            final MaterialButton ctaButton = (MaterialButton) e_2.k(2131362516, myTargetRoot);
            if (ctaButton == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362516)));
            }
            final MaterialTextView descriptionText = (MaterialTextView) e_2.k(2131362517, myTargetRoot);
            if (descriptionText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362517)));
            }
            final MaterialTextView disclaimerText = (MaterialTextView) e_2.k(2131362518, myTargetRoot);
            if (disclaimerText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362518)));
            }
            final MaterialTextView domainText = (MaterialTextView) e_2.k(2131362519, myTargetRoot);
            if (domainText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362519)));
            }
            final IconAdView iconView = (IconAdView) e_2.k(2131362520, myTargetRoot);
            if (iconView == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362520)));
            }
            if ((MediaAdView) e_2.k(2131362521, myTargetRoot) == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362521)));
            }
            final AppCompatRatingBar ratingBar = (AppCompatRatingBar) e_2.k(2131362522, myTargetRoot);
            if (ratingBar == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362522)));
            }
            final MaterialTextView titleText = (MaterialTextView) e_2.k(2131362523, myTargetRoot);
            if (titleText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362523)));
            }
            if ((MaterialTextView) e_2.k(2131362524, myTargetRoot) == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362524)));
            }
            // Bundles the views found for the first ad block; container fills the first two
            // argument slots.
            final MyTargetAdViews myTargetViews = new MyTargetAdViews(container, container,
               advertisingText, ageText, ctaButton, descriptionText, disclaimerText,
               domainText, iconView, ratingBar, titleText);

            // The shimmer frame and the placeholder views sit directly under root, next to the ad
            // blocks, so they are searched from root and not from an ad subtree.
            final ShimmerFrameLayout shimmer = (ShimmerFrameLayout) e_2.k(2131362717, root);
            if (shimmer == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(root.getResources().getResourceName(2131362717)));
            }
            final View firstPlaceholder = e_2.k(2131362721, root);
            if (firstPlaceholder == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(root.getResources().getResourceName(2131362721)));
            }
            final View secondPlaceholder = e_2.k(2131362722, root);
            if (secondPlaceholder == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(root.getResources().getResourceName(2131362722)));
            }
            final View thirdPlaceholder = e_2.k(2131362724, root);
            if (thirdPlaceholder == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(root.getResources().getResourceName(2131362724)));
            }
            // The label block is a ConstraintLayout subtree with its own card and text view;
            // CardLabelBinding takes the layout in two slots plus those two children.
            final View labelRoot = e_2.k(2131362819, root);
            if (labelRoot == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(root.getResources().getResourceName(2131362819)));
            }
            final CardView labelCard = (CardView) e_2.k(2131362049, labelRoot);
            if (labelCard == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(labelRoot.getResources().getResourceName(2131362049)));
            }
            final ConstraintLayout labelLayout = (ConstraintLayout) labelRoot;
            final MaterialTextView labelText = (MaterialTextView) e_2.k(2131362956, labelRoot);
            if (labelText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(labelRoot.getResources().getResourceName(2131362956)));
            }
            final CardLabelBinding label = new CardLabelBinding(labelLayout, labelCard, labelLayout, labelText);

            // The second ad block is searched from its own root, yandexRoot, and each of its
            // children is checked the same way as in the first block.
            final View yandexRoot = e_2.k(2131363023, root);
            if (yandexRoot == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(root.getResources().getResourceName(2131363023)));
            }
            final MaterialTextView yandexAgeText = (MaterialTextView) e_2.k(2131361867, yandexRoot);
            if (yandexAgeText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361867)));
            }
            final MaterialTextView yandexBodyText = (MaterialTextView) e_2.k(2131361868, yandexRoot);
            if (yandexBodyText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361868)));
            }
            final ImageView yandexFaviconImage = (ImageView) e_2.k(2131361870, yandexRoot);
            if (yandexFaviconImage == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361870)));
            }
            final ImageView yandexFeedbackImage = (ImageView) e_2.k(2131361871, yandexRoot);
            if (yandexFeedbackImage == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361871)));
            }
            final MediaView yandexMediaView = (MediaView) e_2.k(2131361873, yandexRoot);
            if (yandexMediaView == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361873)));
            }
            final MaterialTextView yandexPriceText = (MaterialTextView) e_2.k(2131361875, yandexRoot);
            if (yandexPriceText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361875)));
            }
            final MaterialTextView yandexSponsoredText = (MaterialTextView) e_2.k(2131361878, yandexRoot);
            if (yandexSponsoredText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361878)));
            }
            final MaterialTextView yandexTitleText = (MaterialTextView) e_2.k(2131361880, yandexRoot);
            if (yandexTitleText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361880)));
            }
            final MaterialTextView yandexWarningText = (MaterialTextView) e_2.k(2131361881, yandexRoot);
            if (yandexWarningText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361881)));
            }
            if ((CardView) e_2.k(2131362045, yandexRoot) == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131362045)));
            }
            if ((LinearLayout) e_2.k(2131362414, yandexRoot) == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131362414)));
            }
            // yandexRoot serves as the NativeAdView that fills both the first and the eleventh
            // slot of YandexAdViews.
            final NativeAdView yandexAdView = (NativeAdView) yandexRoot;
            // Case 4 passes 0 as the last argument here and case 5 passes 1; otherwise the two
            // YandexAdViews constructions take the same views in the same order.
            final YandexAdViews yandexViews = new YandexAdViews(yandexAdView, yandexAgeText, yandexBodyText,
               yandexFaviconImage, yandexFeedbackImage, yandexMediaView, yandexPriceText, yandexSponsoredText,
               yandexTitleText, yandexWarningText, yandexAdView, 0);

            final FrameLayout frame = (FrameLayout) root;
            // The two ad view groups, the shimmer pieces and the label are combined into one
            // ControlsBinding, and the holder receives it together with imageLoader.
            final ControlsBinding binding = new ControlsBinding(frame, myTargetViews, shimmer,
               firstPlaceholder, secondPlaceholder, thirdPlaceholder, label, yandexViews);
            yield new YandexNativeAdHolder(binding, imageLoader);
         }
         // Same wiring pattern as case 4 with a different layout. The first ad block keeps every
         // view it checks, including the card, three linear layouts, media view and votes text, in
         // a NativeAdsViewSet. The middle block uses CardBinding with no text label, only the
         // first and third placeholder views are wired, and the result goes into a
         // NativeAdRowBinding and a NativeAdHolder.
         case 5 -> {
            final View root = LayoutInflater.from(parent.getContext()).inflate(2131558553, parent, false);
            final View myTargetRoot = e_2.k(2131362510, root);
            if (myTargetRoot == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(root.getResources().getResourceName(2131362510)));
            }
            final CardView myTargetCard = (CardView) e_2.k(2131362046, myTargetRoot);
            if (myTargetCard == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362046)));
            }
            final LinearLayout firstLinear = (LinearLayout) e_2.k(2131362418, myTargetRoot);
            if (firstLinear == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362418)));
            }
            final LinearLayout secondLinear = (LinearLayout) e_2.k(2131362419, myTargetRoot);
            if (secondLinear == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362419)));
            }
            final LinearLayout thirdLinear = (LinearLayout) e_2.k(2131362420, myTargetRoot);
            if (thirdLinear == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362420)));
            }
            final NativeAdContainer container = (NativeAdContainer) myTargetRoot;
            final MaterialTextView advertisingText = (MaterialTextView) e_2.k(2131362514, myTargetRoot);
            if (advertisingText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362514)));
            }
            final MaterialTextView ageText = (MaterialTextView) e_2.k(2131362515, myTargetRoot);
            if (ageText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362515)));
            }
            final MaterialButton ctaButton = (MaterialButton) e_2.k(2131362516, myTargetRoot);
            if (ctaButton == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362516)));
            }
            final MaterialTextView descriptionText = (MaterialTextView) e_2.k(2131362517, myTargetRoot);
            if (descriptionText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362517)));
            }
            final MaterialTextView disclaimerText = (MaterialTextView) e_2.k(2131362518, myTargetRoot);
            if (disclaimerText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362518)));
            }
            final MaterialTextView domainText = (MaterialTextView) e_2.k(2131362519, myTargetRoot);
            if (domainText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362519)));
            }
            final IconAdView iconView = (IconAdView) e_2.k(2131362520, myTargetRoot);
            if (iconView == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362520)));
            }
            final MediaAdView mediaView = (MediaAdView) e_2.k(2131362521, myTargetRoot);
            if (mediaView == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362521)));
            }
            final AppCompatRatingBar ratingBar = (AppCompatRatingBar) e_2.k(2131362522, myTargetRoot);
            if (ratingBar == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362522)));
            }
            final MaterialTextView titleText = (MaterialTextView) e_2.k(2131362523, myTargetRoot);
            if (titleText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362523)));
            }
            final MaterialTextView votesText = (MaterialTextView) e_2.k(2131362524, myTargetRoot);
            if (votesText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(myTargetRoot.getResources().getResourceName(2131362524)));
            }
            // container again fills two slots, the first and the sixth, around the card and linear
            // layouts.
            final NativeAdsViewSet myTargetViews = new NativeAdsViewSet(container, myTargetCard, firstLinear,
               secondLinear, thirdLinear, container, advertisingText, ageText, ctaButton, descriptionText,
               disclaimerText, domainText, iconView, mediaView, ratingBar, titleText, votesText);

            final ShimmerFrameLayout shimmer = (ShimmerFrameLayout) e_2.k(2131362717, root);
            if (shimmer == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(root.getResources().getResourceName(2131362717)));
            }
            final View firstPlaceholder = e_2.k(2131362721, root);
            if (firstPlaceholder == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(root.getResources().getResourceName(2131362721)));
            }
            final View thirdPlaceholder = e_2.k(2131362724, root);
            if (thirdPlaceholder == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(root.getResources().getResourceName(2131362724)));
            }
            final View cardRoot = e_2.k(2131362819, root);
            if (cardRoot == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(root.getResources().getResourceName(2131362819)));
            }
            final CardView card = (CardView) e_2.k(2131362049, cardRoot);
            if (card == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(cardRoot.getResources().getResourceName(2131362049)));
            }
            final ConstraintLayout cardLayout = (ConstraintLayout) cardRoot;
            // The card layout fills the first and third slots, with the inner CardView between
            // them.
            final CardBinding cardBinding = new CardBinding(cardLayout, card, cardLayout);

            final View yandexRoot = e_2.k(2131363023, root);
            if (yandexRoot == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(root.getResources().getResourceName(2131363023)));
            }
            final MaterialTextView yandexAgeText = (MaterialTextView) e_2.k(2131361867, yandexRoot);
            if (yandexAgeText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361867)));
            }
            final MaterialTextView yandexBodyText = (MaterialTextView) e_2.k(2131361868, yandexRoot);
            if (yandexBodyText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361868)));
            }
            final ImageView yandexFaviconImage = (ImageView) e_2.k(2131361870, yandexRoot);
            if (yandexFaviconImage == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361870)));
            }
            final ImageView yandexFeedbackImage = (ImageView) e_2.k(2131361871, yandexRoot);
            if (yandexFeedbackImage == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361871)));
            }
            final MediaView yandexMediaView = (MediaView) e_2.k(2131361873, yandexRoot);
            if (yandexMediaView == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361873)));
            }
            final MaterialTextView yandexPriceText = (MaterialTextView) e_2.k(2131361875, yandexRoot);
            if (yandexPriceText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361875)));
            }
            final MaterialTextView yandexSponsoredText = (MaterialTextView) e_2.k(2131361878, yandexRoot);
            if (yandexSponsoredText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361878)));
            }
            final MaterialTextView yandexTitleText = (MaterialTextView) e_2.k(2131361880, yandexRoot);
            if (yandexTitleText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361880)));
            }
            final MaterialTextView yandexWarningText = (MaterialTextView) e_2.k(2131361881, yandexRoot);
            if (yandexWarningText == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131361881)));
            }
            if ((CardView) e_2.k(2131362045, yandexRoot) == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131362045)));
            }
            if ((LinearLayout) e_2.k(2131362414, yandexRoot) == null) {
               throw new NullPointerException("Missing required view with ID: "
                  .concat(yandexRoot.getResources().getResourceName(2131362414)));
            }
            final NativeAdView yandexAdView = (NativeAdView) yandexRoot;
            // The trailing 1 is the only argument that differs from the YandexAdViews built in
            // case 4.
            final YandexAdViews yandexViews = new YandexAdViews(yandexAdView, yandexAgeText, yandexBodyText,
               yandexFaviconImage, yandexFeedbackImage, yandexMediaView, yandexPriceText, yandexSponsoredText,
               yandexTitleText, yandexWarningText, yandexAdView, 1);

            final FrameLayout frame = (FrameLayout) root;
            final NativeAdRowBinding binding = new NativeAdRowBinding(frame, myTargetViews, shimmer,
               firstPlaceholder, thirdPlaceholder, cardBinding, yandexViews, 0);
            yield new NativeAdHolder(binding, imageLoader);
         }
         // Reached when the ordinal maps to a constant outside cases 0 to 5.
         default -> throw new NoWhenBranchMatchedException();
      };
   }

   /**
    * Full bind. Title holders are filled through TitleCardBinder with the holder's click handler and
    * highlight state, and then the watched marker is applied. All other holders bind themselves.
    */
   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
      // The cast requires every holder produced by onCreateViewHolder to be a TitleViewHolder; a
      // holder of another class throws ClassCastException here.
      final TitleViewHolder holder = (TitleViewHolder) viewHolder;
      @Nullable TitleListItem item;
      try {
         // Same null handling as getItemViewType: an unloaded placeholder or a failed lookup
         // yields null.
         item = (TitleListItem) getItem(position);
      } catch (Throwable e) {
         item = null;
      }

      SimpleTitleInfoItem infoItem = item instanceof SimpleTitleInfoItem si ? si : null;
      // Looked up once for both title branches. Example: if indexByUrl maps the item's URL to 3,
      // then 3 reaches the watched binder; a URL with no entry, or an item that is not a
      // SimpleTitleInfoItem, gives null.
      Integer watchedCount = infoItem != null ? indexByUrl.get(infoItem.getUrl()) : null;

      // Title holders are filled here rather than through their own bind. When the item at this
      // position is not a SimpleTitleInfoItem, a title holder is left untouched and keeps whatever
      // it showed before.
      if (holder instanceof SimpleTitleHolder simpleHolder) {
         SimpleTitleInfoItem info = (item instanceof SimpleTitleInfoItem info0) ? info0 : null;
         if (info != null) {
            // The three boolean flags and the trailing null are fixed for this list; only the
            // item, the holder's click handler and its highlight state vary per bind.
            TitleCardBinder.bindCard(
               simpleHolder.binding,
               info,
               simpleHolder.clickHandler,
               simpleHolder.highlighted,
               false,
               true,
               false,
               null
            );
            // Runs after bindCard, and it is the same call the LOCK payload path makes on its own,
            // so a watched-only update sets the marker exactly as a full bind would.
            TitleCardBinder.bindCardWatched(simpleHolder.binding, watchedCount);
         }
      } else if (holder instanceof CompactTitleHolder compactHolder) {
         SimpleTitleInfoItem info = (item instanceof SimpleTitleInfoItem info0) ? info0 : null;
         if (info != null) {
            // Row version of the same two steps: bindRow fills the compact layout, then
            // bindRowWatched applies the count looked up above.
            TitleCardBinder.bindRow(
               compactHolder.binding,
               info,
               compactHolder.clickHandler,
               compactHolder.highlighted,
               null
            );
            TitleCardBinder.bindRowWatched(compactHolder.binding, watchedCount);
         }
      } else {
         // Ad and shimmer holders receive the raw item, which can be null for an unloaded
         // position.
         holder.bind(item);
      }
   }

   /**
    * Calls the holder's recycle hook before the base class handles the recycled view; the cast
    * again requires a TitleViewHolder.
    */
   @Override
   public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
      final TitleViewHolder holder = (TitleViewHolder) viewHolder;
      holder.recycle();
      super.onViewRecycled(holder);
   }

   /**
    * Partial bind. RecyclerView can deliver several payloads in one list; when any of them is
    * EmptyLock.LOCK, title holders only refresh the watched marker from the current indexByUrl and
    * keep the rest of the card. Any other payload list, including an empty one, goes to the base
    * implementation, which performs the full two-argument bind.
    */
   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List payloads) {
      final TitleViewHolder holder = (TitleViewHolder) viewHolder;
      // Matched with List.contains, so LOCK delivered alongside other payloads still takes the
      // watched-only path.
      if (payloads.contains(EmptyLock.LOCK)) {
         @Nullable TitleListItem item;
         try {
            item = (TitleListItem) getItem(position);
         } catch (Throwable e) {
            item = null;
         }

         // Кэш watchedCount вычисляем только для SimpleTitle — для остальных типов null.
         Integer watchedCount = (item instanceof SimpleTitleInfoItem si)
            ? indexByUrl.get(si.getUrl())
            : null;

         // Each title holder kind uses its own watched binder, the card one or the row one,
         // mirroring the full bind.
         if (holder instanceof SimpleTitleHolder h) {
            TitleCardBinder.bindCardWatched(h.binding, watchedCount);
         } else if (holder instanceof CompactTitleHolder h) {
            TitleCardBinder.bindRowWatched(h.binding, watchedCount);
         } else {
            // Non-title holders have no partial update, so even with LOCK present they go through
            // the base class and receive a full bind.
            super.onBindViewHolder(holder, position, payloads);
         }
      } else {
         super.onBindViewHolder(holder, position, payloads);
      }
   }
}
