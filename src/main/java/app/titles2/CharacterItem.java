/*
 * Shows one character card: an image, a name label and a marker view. bind loads the character's
 * high-resolution image with the low-resolution one as its thumbnail. It takes the label from the
 * title, or from the alternative title when the title is blank. It shows the marker only for role
 * id 0 and sets a click listener built from this item. In diffs, identity is the character id and
 * content equality compares the whole CharacterTitle.
 */
package app.titles2;

import app.chapter.adapter.ClickRouter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.binding2.CardImageBinding;
import app.tasks.TaskLambda;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.jvm.internal.Intrinsics;
import text.match.StringUtils;
import items.AbstractBindingItem;
import com.xwray.groupie.Item;
import views.ViewBinder;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.CharacterTitle;
import ru.bramemex.aniblast.domain.models.QualityImage;

public final class CharacterItem extends AbstractBindingItem<CardImageBinding> {
    public static final int defaultValue = 0;
    /**
     * The character id inside this object is what isSameAs compares.
     */
    public final CharacterTitle characterTitle;
    // (Callback2: the click's TaskLambda, task 26)
    public final kotlin.jvm.functions.Function0 onClick;

    public CharacterItem(
            CharacterTitle characterTitle,
            TaskLambda onClick
    ) {
        this.characterTitle = characterTitle;
        this.onClick = onClick;
    }

    @Override
    public int getLayout() {
        return R.layout.item_card_image;
    }

    @NonNull
    @Override
    public CardImageBinding initializeViewBinding(@NonNull View v) {
        // The CardView is only checked for presence; the binding keeps the root, both image views
        // and the label. id tracks the view being looked up, so the error names the first one
        // missing.
        int id = 2131362044;
        if ((CardView) ViewBinder.findChildViewById(2131362044, v) != null) {
            id = 2131362346;
            AppCompatImageView leftImage = (AppCompatImageView) ViewBinder.findChildViewById(2131362346, v);
            if (leftImage != null) {
                id = 2131362380;
                AppCompatImageView rightImage = (AppCompatImageView) ViewBinder.findChildViewById(2131362380, v);
                if (rightImage != null) {
                    id = 2131362960;
                    MaterialTextView label = (MaterialTextView) ViewBinder.findChildViewById(2131362960, v);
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
    public boolean hasSameContentAs(Item item) {
        // Compares the whole CharacterTitle, so any changed field makes the diff rebind the card.
        return item instanceof CharacterItem
                && Intrinsics.areEqual(((CharacterItem) item).characterTitle, characterTitle);
    }

    @Override
    public boolean isSameAs(Item item) {
        // Cards match by character id. An updated character with the same id is rebound in place
        // rather than removed and reinserted.
        return item instanceof CharacterItem
                && ((CharacterItem) item).characterTitle.getCharacter().getId()
                == characterTitle.getCharacter().getId();
    }

    @Override
    public void bind(@NonNull CardImageBinding viewBinding, int position) {
        CardImageBinding binding = viewBinding;
        View root = binding.root;

        // Both variables read the same image object: its high URL feeds the main request and its
        // low URL feeds the thumbnail. When the character has no image, null is passed as the
        // model to both requests.
        QualityImage image = characterTitle.getCharacter().getImage();
        QualityImage thumbnailImage = characterTitle.getCharacter().getImage();
        Glide.with(root).load(image != null ? image.getHighUrl() : null)
                .transition(DrawableTransitionOptions.withCrossFade())
                .thumbnail(Glide.with(root).load(thumbnailImage != null ? thumbnailImage.getLowUrl() : null))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.leftImage);

        // A blank title falls back to the alternative title.
        String label = characterTitle.getNames().getTitle();
        // A title made only of spaces counts as blank, so "  " is replaced by the alternative
        // title.
        if (StringUtils.isBlank(label))
            label = null;
        if (label == null)
            label = characterTitle.getNames().getAlternativeTitle();

        binding.label.setText(label);

        View star = binding.rightImage;
        // 0 and 8 are View.VISIBLE and View.GONE. With role id 0 the marker shows; with role id 2,
        // for example, the marker is removed from the layout.
        star.setVisibility(characterTitle.getRoleId() == 0 ? 0 : 8);

        // The click listener is rebuilt on each bind and captures this item.
        // The card opens its character (the page turns CharacterClick into the character sheet).
        root.setOnClickListener(new ClickRouter(17, this));
    }
}
