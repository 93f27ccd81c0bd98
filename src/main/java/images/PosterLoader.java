package images;

import com.google.android.material.imageview.ShapeableImageView;

import ru.bramemex.aniblast.domain.models.QualityImage;

/**
 * The title headers' poster click (v4.FetchUpdater cases 14 and 16): opens the poster from its view.
 * The headers' companion hub screens.ScreenFactory is one.
 */
public interface PosterLoader {
    void load(ShapeableImageView view, QualityImage image);
}
