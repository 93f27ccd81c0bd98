/*
 * Shows one character as a cell with an image and a title; CharacterListItem creates one per
 * entry. initializeViewBinding checks three child views and builds a CharacterItemBinding, and
 * bind loads the full-size image over a low-quality thumbnail and picks a title. Every
 * CharacterSimpleItem is the same row for diffing; content differs only when character differs.
 */
package app.characters.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import app.characters.databinding.CharacterItemBinding;
import app.media.Checks;
import views.ViewBinder;
import ru.bramemex.aniblast.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.google.android.material.textview.MaterialTextView;

import ru.bramemex.aniblast.domain.models.CharacterSimpleInfo;

import text.match.StringUtils;

public final class CharacterSimpleItem extends AbstractBindingItem<CharacterItemBinding> {

    public final CharacterSimpleInfo character;

    public CharacterSimpleItem(CharacterSimpleInfo characterSimpleInfo) {
        this.character = characterSimpleInfo;
    }

    @Override
    public CharacterItemBinding initializeViewBinding(View view) {
        // Looks up the required child views; reports the first one that is missing
        int id = 2131362044;
        // This first view only has to exist; its reference is not kept in the binding.
        if (ViewBinder.findChildViewById(2131362044, view) != null) {
            id = 2131362346;
            AppCompatImageView image = (AppCompatImageView) ViewBinder.findChildViewById(2131362346, view);
            if (image != null) {
                id = 2131362960;
                MaterialTextView title = (MaterialTextView) ViewBinder.findChildViewById(2131362960, view);
                if (title != null) {
                    return new CharacterItemBinding((LinearLayout) view, image, title);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayout() {
        return R.layout.character_item;
    }

    @Override
    public boolean isSameAs(Item newItem) {
        return newItem instanceof CharacterSimpleItem;
    }

    @Override
    public boolean hasSameContentAs(Item newItem) {
        // Other item types are rejected before the cast below.
        if (!(newItem instanceof CharacterSimpleItem)) return false;
        return Checks.areEqual(((CharacterSimpleItem)newItem).character, character);
    }


    @Override
    public void bind(CharacterItemBinding viewBinding, int pos) {
        CharacterItemBinding characterBinding = viewBinding;
        View v = characterBinding.root;
        // When getImage is null, both the main and the thumbnail request get a null model.
        Glide.with(v).asDrawable().load(character.getImage() == null ? null : character.getImage().getHighUrl())
                .thumbnail(Glide.with(v).load(character.getImage() == null ? null : character.getImage().getLowUrl()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(characterBinding.image);
        String title = character.getNames().getTitle();
        // A title that StringUtils.isBlank rejects becomes null, and a null title is then replaced
        // by the alternative title, which is shown as is even if it is also blank or null.
        title = StringUtils.isBlank(title) ? null : title;
        title = title == null ? character.getNames().getAlternativeTitle() : title;
        characterBinding.title.setText(title);
    }
}
