package app.characters.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import app.characters.databinding.CharacterInfoBinding;
import app.glide.GlideTransitions;
import app.media.Checks;
import app.coroutines.CoroutineUtils;
import binding.BindingHolder;
import views.ViewBinder;

import com.bumptech.glide.n_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.bramemex.aniblast.domain.models.CharacterInfo;
import ru.bramemex.aniblast.domain.models.QualityImage;

import ui.widgets.GlideRequest;

/**
 * Header with a character's picture and its Russian, alternative and Japanese names.
 */
public final class CharacterInfoItem extends AbstractBindingItem {
    public final CharacterInfo characterInfo;

    public CharacterInfoItem(CharacterInfo characterInfo) {
        this.characterInfo = characterInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.character_info_item;
    }

    @Override
    public boolean areItemsTheSame(Item newItem) {
        return newItem instanceof CharacterInfoItem;
    }

    @Override
    public boolean areContentsTheSame(Item newItem) {
        // Any two header items count as the same item; equal CharacterInfo values leave the header
        // as it is.
        return newItem instanceof CharacterInfoItem && Checks.areEqual(((CharacterInfoItem)newItem).characterInfo, characterInfo);
    }

    @Override
    public void bindView(BindingHolder viewHolder, int position) {
        CharacterInfoBinding infoBinding = (CharacterInfoBinding) viewHolder;
        // The full image loads over a low-quality thumbnail; the thumbnail URL is null when the
        // character has no image.
        View v = infoBinding.root;
        QualityImage image = characterInfo.getImage();
        Object highUrl;
        // Without a full-size image a color placeholder is loaded instead
        if (image == null || (highUrl = image.getHighUrl()) == null) {
            highUrl = CoroutineUtils.colorPlaceholder(infoBinding, 2131099730);
        }
        ((n_2) CoroutineUtils.asDrawable((GlideRequest) ((GlideRequest) com.bumptech.glide.d_2.W(v)
                        .h())
                        .Y(highUrl))
                .Z(CoroutineUtils.lowQualityThumbnail(v, characterInfo.getImage() == null ? null : characterInfo.getImage().getLowUrl()))
                .l(GlideTransitions.FADE_IN))
                .S(infoBinding.image);
        // Names are set as given; a null name leaves its text view empty.
        infoBinding.russian.setText(characterInfo.getRussian());
        infoBinding.altName.setText(characterInfo.getAltname());
        infoBinding.japanese.setText(characterInfo.getJapanese());
    }

    @Override
    public BindingHolder createBinding(View view) {
        // Looks up the required child views; reports the first one that is missing
        int id = 2131362368;
        ShapeableImageView image = (ShapeableImageView) ViewBinder.findChildViewById(2131362368, view);
        if (image != null) {
            id = 2131362855;
            MaterialTextView altName = (MaterialTextView) ViewBinder.findChildViewById(2131362855, view);
            if (altName != null) {
                id = 2131362909;
                MaterialTextView japanese = (MaterialTextView) ViewBinder.findChildViewById(2131362909, view);
                if (japanese != null) {
                    id = 2131362960;
                    // The Russian-name view is looked up under the same id that
                    // CharacterSimpleItem uses for its title.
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
