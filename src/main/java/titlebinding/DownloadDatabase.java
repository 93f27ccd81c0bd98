package titlebinding;

import com.google.android.material.imageview.ShapeableImageView;

import binding.BindingHolder;
import ru.bramemex.aniblast.custom_view.views.CheckableImageButton;

/**
 * The TV title header's binding (app.binding2.TitleHeaderBinding extends it) as v4.FetchUpdater's
 * cases 16 and 18 name it: its poster and its favourite button.
 */
public abstract class DownloadDatabase implements BindingHolder {
    public final ShapeableImageView posterImage;
    public final CheckableImageButton favoriteState;

    protected DownloadDatabase(ShapeableImageView posterImage, CheckableImageButton favoriteState) {
        this.posterImage = posterImage;
        this.favoriteState = favoriteState;
    }
}
