package app.titles2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.binding2.CardImageBinding;
import app.cache.CachePolicy;
import app.chapter.adapter.ClickRouter;
import app.ext.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.TaskLambda;
import text.match.StringUtils;
import functions.Callback2;
import items.AbstractBindingItem;
import binding.BindingHolder;
import com.xwray.groupie.Item;
import ui.widgets.GlideRequest;
import app.views.ViewLookup;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.CharacterTitle;
import ru.bramemex.aniblast.domain.models.QualityImage;

/**
 * A card for one character. The row is identified by the character id, while content equality
 * compares the whole CharacterTitle.
 */
public final class CharacterItem extends AbstractBindingItem {
    public final CharacterTitle characterTitle;
    public final Callback2 onClick;

    public CharacterItem(
            CharacterTitle characterTitle,
            TaskLambda onClick
    ) {
        this.characterTitle = characterTitle;
        this.onClick = onClick;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_card_image;
    }

    @NonNull
    @Override
    public BindingHolder createViewHolder(@NonNull View v) {
        // id follows the lookup in progress. The card view is only checked for and is not kept in
        // the binding.
        int id = 2131362044;
        if ((CardView) ViewLookup.findChildViewById(2131362044, v) != null) {
            id = 2131362346;
            AppCompatImageView leftImage = (AppCompatImageView) ViewLookup.findChildViewById(2131362346, v);
            if (leftImage != null) {
                id = 2131362380;
                AppCompatImageView rightImage = (AppCompatImageView) ViewLookup.findChildViewById(2131362380, v);
                if (rightImage != null) {
                    id = 2131362960;
                    MaterialTextView label = (MaterialTextView) ViewLookup.findChildViewById(2131362960, v);
                    if (label != null) {
                        return new CardImageBinding((ConstraintLayout) v, leftImage, rightImage, label);
                    }
                }
            }
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean contentEquals(Item item) {
        return item instanceof CharacterItem
                && Intrinsics.areEqual(((CharacterItem) item).characterTitle, characterTitle);
    }

    @Override
    public boolean isSameAs(Item item) {
        return item instanceof CharacterItem
                && ((CharacterItem) item).characterTitle.getCharacter().getId()
                == characterTitle.getCharacter().getId();
    }

    @Override
    public void bindView(@NonNull BindingHolder viewBinding, int position) {
        CardImageBinding binding = (CardImageBinding) viewBinding;
        View root = binding.root;

        // The image can be null. In that case a null URL is passed both to the main load and to
        // the thumbnail.
        QualityImage image = characterTitle.getCharacter().getImage();
        GlideRequest request = com.bumptech.glide.d_2.W(root).load(image != null ? image.getHighUrl() : null);
        com.bumptech.glide.n_2 builder = ViewExtensions.withTransition(request);
        QualityImage thumbnailImage = characterTitle.getCharacter().getImage();
        ((com.bumptech.glide.n_2) builder
                .Z(ViewExtensions.thumbnailRequest(root, thumbnailImage != null ? thumbnailImage.getLowUrl() : null))
                .l(CachePolicy.DEFAULT))
                .S(binding.leftImage);

        // A blank title falls back to the alternative title.
        String label = characterTitle.getNames().getTitle();
        if (StringUtils.isBlank(label))
            label = null;
        // The alternative title is not checked, so the label can still end up null.
        if (label == null)
            label = characterTitle.getNames().getAlternativeTitle();

        binding.label.setText(label);

        View star = binding.rightImage;
        // 0 and 8 are View.VISIBLE and View.GONE, so this image shows only when the role id is 0.
        star.setVisibility(characterTitle.getRoleId() == 0 ? 0 : 8);

        // The click listener is rebuilt on each bind and captures this item.
        root.setOnClickListener(new ClickRouter(17, this));
    }
}
