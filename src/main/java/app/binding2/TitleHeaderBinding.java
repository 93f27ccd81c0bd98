package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.ui.loading.ThanksBannerMyTargetViews;
import ru.bramemex.aniblast.custom_view.views.CheckableImageButton;

/**
 * The views of the TV title header (layout title_header_item), in the order TitleHeaderItem looks
 * them up: the button frames that take the focus (play and select-seria are the frames), the
 * favourite and lists buttons, the blurred backdrop and the poster, the rating, the play and
 * select-seria labels and the title. It stood nowhere; written from TitleHeaderItem and its binders.
 */
public final class TitleHeaderBinding extends titlebinding.DownloadDatabase {
    public final ConstraintLayout root;
    public final FrameLayout favoriteFrame;
    public final FrameLayout listsFrame;
    public final FrameLayout playButton;
    public final FrameLayout selectSeriaButton;
    public final FrameLayout clearHistoryButton;
    public final CheckableImageButton favoriteButton;
    public final CheckableImageButton listsButton;
    public final KenBurnsView poster;
    public final ThanksBannerMyTargetViews bannerViews;
    public final MaterialTextView ratingText;
    public final TextView playButtonLabel;
    public final TextView selectSeriaLabel;
    public final MaterialTextView titleText;

    public TitleHeaderBinding(ConstraintLayout root, FrameLayout favoriteFrame, FrameLayout listsFrame, FrameLayout playButton,
            FrameLayout selectSeriaButton, FrameLayout clearHistoryButton, CheckableImageButton favoriteButton,
            CheckableImageButton listsButton, KenBurnsView poster, ShapeableImageView posterImage, ThanksBannerMyTargetViews bannerViews,
            MaterialTextView ratingText, TextView playButtonLabel, TextView selectSeriaLabel, MaterialTextView titleText) {
        super(posterImage, favoriteButton);
        this.root = root;
        this.favoriteFrame = favoriteFrame;
        this.listsFrame = listsFrame;
        this.playButton = playButton;
        this.selectSeriaButton = selectSeriaButton;
        this.clearHistoryButton = clearHistoryButton;
        this.favoriteButton = favoriteButton;
        this.listsButton = listsButton;
        this.poster = poster;
        this.bannerViews = bannerViews;
        this.ratingText = ratingText;
        this.playButtonLabel = playButtonLabel;
        this.selectSeriaLabel = selectSeriaLabel;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
