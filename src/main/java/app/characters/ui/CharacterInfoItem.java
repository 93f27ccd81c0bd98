/*
 * Shows one character's details as a Groupie list item: an image and three name texts.
 * initializeViewBinding looks up four child views in a fixed order and wraps them in a
 * CharacterInfoBinding. bind fills that binding from characterInfo, requesting the full-size image
 * with the low-quality URL as a thumbnail and a crossfade between them. For list diffing, every
 * CharacterInfoItem counts as the same row, and only a changed characterInfo marks its content as
 * changed.
 */
package app.characters.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import app.characters.databinding.CharacterInfoBinding;
import app.media.Checks;
import views.ViewBinder;
import ru.bramemex.aniblast.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.bramemex.aniblast.domain.models.CharacterInfo;
import ru.bramemex.aniblast.domain.models.QualityImage;


public final class CharacterInfoItem extends AbstractBindingItem<CharacterInfoBinding> {
    public final CharacterInfo characterInfo;

    public CharacterInfoItem(CharacterInfo characterInfo) {
        this.characterInfo = characterInfo;
    }

    @Override
    public int getLayout() {
        return R.layout.character_info_item;
    }

    @Override
    public boolean isSameAs(Item newItem) {
        // Ignores the data, so when the item is replaced a differ treats the new one as the same
        // row and asks hasSameContentAs whether it must be rebound.
        return newItem instanceof CharacterInfoItem;
    }

    @Override
    public boolean hasSameContentAs(Item newItem) {
        // The instanceof test runs first, so the cast is reached only for a CharacterInfoItem;
        // anything else is reported as different content.
        return newItem instanceof CharacterInfoItem && Checks.areEqual(((CharacterInfoItem)newItem).characterInfo, characterInfo);
    }

    @Override
    public void bind(CharacterInfoBinding viewHolder, int position) {
        CharacterInfoBinding infoBinding = viewHolder;
        View v = infoBinding.root;
        QualityImage image = characterInfo.getImage();
        // Typed as Object so one variable can carry either the URL or a placeholder drawable,
        // since Glide's load accepts both.
        Object highUrl;
        // Without a full-size image a color placeholder is loaded instead
        if (image == null || (highUrl = image.getHighUrl()) == null) {
            highUrl = new android.graphics.drawable.ColorDrawable(androidx.core.content.ContextCompat.getColor(infoBinding.root.getContext(), 2131099730));
        }
        // The thumbnail request reads getImage again and passes null as its URL when there is no
        // image.
        Glide.with(v).asDrawable().load(highUrl)
                .thumbnail(Glide.with(v).load(characterInfo.getImage() == null ? null : characterInfo.getImage().getLowUrl()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(infoBinding.image);
        infoBinding.russian.setText(characterInfo.getRussian());
        infoBinding.altName.setText(characterInfo.getAltname());
        infoBinding.japanese.setText(characterInfo.getJapanese());
    }

    @Override
    public CharacterInfoBinding initializeViewBinding(View view) {
        // Looks up the required child views; reports the first one that is missing
        int id = 2131362368;
        // Before each lookup, id is set to the view being looked up, so when the chain stops it
        // names the missing view; with the image found but altName absent, for example, id is
        // 2131362855 at the throw.
        ShapeableImageView image = (ShapeableImageView) ViewBinder.findChildViewById(2131362368, view);
        if (image != null) {
            id = 2131362855;
            MaterialTextView altName = (MaterialTextView) ViewBinder.findChildViewById(2131362855, view);
            if (altName != null) {
                id = 2131362909;
                MaterialTextView japanese = (MaterialTextView) ViewBinder.findChildViewById(2131362909, view);
                if (japanese != null) {
                    id = 2131362960;
                    MaterialTextView russian = (MaterialTextView) ViewBinder.findChildViewById(2131362960, view);
                    if (russian != null) {
                        return new CharacterInfoBinding((ConstraintLayout) view, image, altName, japanese, russian);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
