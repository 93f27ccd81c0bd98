package app.select;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.binding2.GridListBinding;
import app.imagedialog.ImageViewerDialog;
import app.titles2.ScreenshotsSection;
import app.viewer.ImageViewerBuilder;
import callbacks.ActionCallback;
import kotlin.Unit;
import ru.bramemex.aniblast.domain.models.QualityImage;

/**
 * A screenshot's click: opens the image viewer over all of the section's screenshots at this one
 * (the screenshots in full quality). It stood nowhere; written from ScreenshotsSection, which
 * builds one per screenshot.
 */
public final class ScreenshotCallback implements ActionCallback {
    public final ScreenshotsSection section;
    public final GridListBinding binding;
    public final int index;

    public ScreenshotCallback(ScreenshotsSection section, GridListBinding binding, int index) {
        this.section = section;
        this.binding = binding;
        this.index = index;
    }

    @Override
    public Object invoke(Object clicked) {
        List<String> urls = new ArrayList<>();
        for (QualityImage image : section.items) {
            urls.add(image.getHighUrl());
        }
        ImageViewerBuilder builder = new ImageViewerBuilder(urls, (ImageView view, Object url) -> Glide.with(view).load((String) url).into(view));
        builder.startPosition = index;
        ImageViewerDialog viewer = new ImageViewerDialog(binding.root.getContext(), builder);
        viewer.shown = true;
        ((android.app.Dialog) viewer.dialog).show();
        return Unit.INSTANCE;
    }
}
