/*
 * Renders into the fragment's views each CharacterState the fragment collects. The recycler is
 * visible only for content. Loading shows the progress indicator; content hides it and rebuilds
 * the adapter list; error shows the error image, text and retry button. create binds the state to
 * a fresh instance and invoke runs its body at once. Every view is reached through the fragment's
 * binding, and any part whose binding is null is skipped.
 */
package app.character;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.PictureClickAction;
import app.binding.ScreenBinding;
import app.characters.ui.CharacterInfoItem;
import app.characters.ui.CharacterListItem;
import app.characters.ui.PictureItem;
import adapters.PageListAdapter;
import app.ui.items.DescriptionItem;
import app.ui.items.TextItem;
import app.util.DisposableFactory;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.media.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.bramemex.aniblast.domain.models.CharacterInfo;
import ru.bramemex.aniblast.domain.models.CharacterSimpleInfo;
import ru.bramemex.aniblast.domain.models.QualityImage;

public final class ContentRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharacterSheetFragment fragment;
    /**
     * The CharacterState being rendered, set by create.
     */
    public Object state;

    public ContentRenderer(CharacterSheetFragment characterSheetFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = characterSheetFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContentRenderer contentRenderer = new ContentRenderer(this.fragment, continuation);
        contentRenderer.state = obj;
        return contentRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each state gets its own instance. invokeSuspend never suspends, so its run here is the
        // whole work and Unit is the result.
        ContentRenderer contentRenderer = (ContentRenderer) create((CharacterState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contentRenderer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if a failure result was passed in; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        CharacterState characterState = (CharacterState) this.state;
        CharacterSheetFragment characterSheetFragment = this.fragment;
        ScreenBinding binding = characterSheetFragment.binding;
        View recyclerView;
        if (binding != null) {
            recyclerView = (RecyclerView) binding.recyclerView;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            // 0 and 8 are View.VISIBLE and View.GONE, so the list takes no space outside the
            // content state.
            recyclerView.setVisibility(characterState.viewState instanceof ContentState ? 0 : 8);
        }
        CharacterViewState characterViewState2 = characterState.viewState;
        if (characterViewState2 instanceof LoadingState) {
            // Clears views left over from an earlier error before the progress indicator is shown.
            CharacterSheetFragment.hideErrorViews(characterSheetFragment);
            ScreenBinding loadingBinding = characterSheetFragment.binding;
            if (loadingBinding != null) {
                CircularProgressIndicator progressIndicator = loadingBinding.progressIndicator;
                if (progressIndicator != null) {
                    progressIndicator.show();
                }
            }
        } else if (characterViewState2 instanceof ContentState) {
            // Content also hides any error views left from a failed earlier attempt.
            CharacterSheetFragment.hideErrorViews(characterSheetFragment);
            ScreenBinding progressBinding = characterSheetFragment.binding;
            if (progressBinding != null) {
                CircularProgressIndicator progressIndicator = progressBinding.progressIndicator;
                if (progressIndicator != null) {
                    DisposableFactory.hide(progressIndicator);
                }
            }
            ContentState contentState = (ContentState) characterViewState2;
            ScreenBinding listBinding = characterSheetFragment.binding;
            if (listBinding != null) {
                CharacterInfo characterInfo = contentState.characterInfo;
                // Items are built in a fixed order: info, an optional description, then the seyu,
                // anime and manga sections when they are non-empty, and the images last.
                ArrayList arrayList = new ArrayList();
                arrayList.add(new CharacterInfoItem(characterInfo));
                // A blank description, such as only spaces, adds no item.
                if (!StringsKt.isBlank(characterInfo.getDescription())) {
                    String description = characterInfo.getDescription();
                    arrayList.add(new DescriptionItem(description));
                }
                if (!((Collection) characterInfo.getSeyu()).isEmpty()) {
                    String l = characterSheetFragment.getString(2131952273);
                    f_2.q(l, "getString(...)");
                    List<CharacterSimpleInfo> seyu = characterInfo.getSeyu();
                    // Each nested section is given the outer recycler's RecycledViewPool, so its
                    // rows can reuse views held by the other sections.
                    RecyclerView recyclerView2 = (RecyclerView) listBinding.recyclerView;
                    RecyclerView.RecycledViewPool recycledViewPool = recyclerView2.getRecycledViewPool();
                    f_2.q(recycledViewPool, "getRecycledViewPool(...)");
                    arrayList.add(new CharacterListItem(recycledViewPool, l, seyu));
                }
                if (!((Collection) characterInfo.getAnime()).isEmpty()) {
                    String l2 = characterSheetFragment.getString(2131951645);
                    f_2.q(l2, "getString(...)");
                    List<CharacterSimpleInfo> anime = characterInfo.getAnime();
                    RecyclerView recyclerView3 = (RecyclerView) listBinding.recyclerView;
                    RecyclerView.RecycledViewPool recycledViewPool2 = recyclerView3.getRecycledViewPool();
                    f_2.q(recycledViewPool2, "getRecycledViewPool(...)");
                    arrayList.add(new CharacterListItem(recycledViewPool2, l2, anime));
                }
                if (!((Collection) characterInfo.getManga()).isEmpty()) {
                    String l3 = characterSheetFragment.getString(2131952043);
                    f_2.q(l3, "getString(...)");
                    List<CharacterSimpleInfo> manga = characterInfo.getManga();
                    RecyclerView recyclerView4 = (RecyclerView) listBinding.recyclerView;
                    RecyclerView.RecycledViewPool recycledViewPool3 = recyclerView4.getRecycledViewPool();
                    f_2.q(recycledViewPool3, "getRecycledViewPool(...)");
                    arrayList.add(new CharacterListItem(recycledViewPool3, l3, manga));
                }
                // Images must stay last: ActionDispatcher.e counts a picture's position back from
                // the adapter's last index as lastIndex − (size − i − 1) − 1. With 3 images and
                // index 0 that is lastIndex − 3.
                List list = contentState.images;
                if (!((Collection) list).isEmpty()) {
                    // The heading item is added only when there is at least one picture.
                    arrayList.add(new TextItem(characterSheetFragment.getString(2131952215), null, 2));
                    Iterable iterable = (Iterable) list;
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // The counter turns negative only after Integer.MAX_VALUE items; the check
                        // then throws instead of passing a negative index.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each picture's click action gets its own index and the whole image list.
                        arrayList2.add(new PictureItem((QualityImage) next, new PictureClickAction(characterSheetFragment, i, list)));
                        i = i2;
                    }
                    arrayList.addAll(arrayList2);
                }
                PageListAdapter pageListAdapter = characterSheetFragment.adapter;
                if (pageListAdapter != null) {
                    // Every content emission replaces the whole list; nothing is shown if the
                    // adapter is null.
                    pageListAdapter.update(arrayList);
                }
            }
        } else if (characterViewState2 instanceof ErrorState) {
            ScreenBinding errorBinding = characterSheetFragment.binding;
            if (errorBinding != null) {
                // The three error views are shown together and stay visible until hideErrorViews
                // runs for a later loading or content state.
                ImageView imageView = (AppCompatImageView) errorBinding.ivError;
                f_2.q(imageView, "ivError");
                DisposableFactory.show(imageView);
                MaterialTextView materialTextView = (MaterialTextView) errorBinding.tvError;
                f_2.q(materialTextView, "tvError");
                DisposableFactory.show(materialTextView);
                MaterialButton materialButton = (MaterialButton) errorBinding.btnRetry;
                f_2.q(materialButton, "btnRetry");
                DisposableFactory.show(materialButton);
                // The error drawable is loaded through Glide only when the image is empty, so
                // later error states reuse the one already set.
                if (imageView.getDrawable() == null) {
                    com.bumptech.glide.Glide.with(characterSheetFragment).load(Integer.valueOf(2131886083)).into(imageView);
                }
            }
            // This is outside the null check above, so an error hides the progress indicator
            // through its own binding check.
            ScreenBinding progressBinding = characterSheetFragment.binding;
            if (progressBinding != null) {
                CircularProgressIndicator progressIndicator = progressBinding.progressIndicator;
                if (progressIndicator != null) {
                    DisposableFactory.hide(progressIndicator);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
