package app.pipeline;

// The modes that stay out (the int variants, enable/disable/refresh, createExtractor) are library
// insides that R8 merged into this hub, which only the Media3 hub android.support.v4.media.d_2
// (itself out: Media3 insides) builds: androidx.core's BidiFormatter.Builder, appcompat's
// ActionBarContextView listener (its private members, through R8's accessors a, b and g) and
// Media3's chunk extractor factory (BundledChunkExtractor.Factory). No job of the app calls them.
// import android.text.TextUtils;

// import androidx.appcompat.widget.ActionBarContextView;

// import app.chunks.ExtractorEntry;
// import app.chunks.ExtractorFactory;
// import app.converters.StringListConverter;
// import app.extractors.ExtractorListener;
// import app.extractors.MediaSource;
import flows.ColdFlow; // (app.flow.ColdFlow)
import flows.RetryFlow; // (app.flow.RetryFlow)
// import app.formats.MediaFormat;
// import app.formats.MimeUtils;
// import app.jpeg.JpegSource;
// import app.mp4.MediaExtractor;
import app.paging.MergeLambda;
// import app.png.PngSource;
import flow.FlowProducer;
import app.config.RequestConfig; // (app.requests.RequestConfig)
// import app.subtitles.ChunkSource;
// import app.subtitles.ExtractorContext;
// import app.text.TextDirections;
import app.titles.TitleProducer;
import app.titles.TitleScreenDeps;
// import app.view.traversal.Refreshable;
// import app.webm.WebmSource;

// import java.util.ArrayList;
// import java.util.Locale;
// import java.util.Objects;

import kotlinx.coroutines.flow.Flow;

/**
 * Which methods work depends on the type of source. Text extraction needs a StringListConverter,
 * media extraction needs an ExtractorContext, and disable/refresh need an ActionBarContextView.
 * (In the build: the profile's stats source, mode 0, and the new-episodes screen's, mode 1.)
 */
public final class MediaFactory implements FlowProducer /* , Refreshable, ExtractorFactory: library insides, see above */ {
    public int mode;
    public Object source;
    public boolean enabled;

    // /**
    //  * Variant 2 sets only a StringListConverter source, and variant 3 leaves every field at its
    //  * default. Any other value sets mode 2 and sets enabled when the default locale lays out
    //  * right-to-left.
    //  */
    // public MediaFactory(int variant) {
    //     if (variant == 2) {
    //         source = new StringListConverter(0);
    //     } else if (variant != 3) {
    //         Locale locale = Locale.getDefault();
    //         this.enabled = TextUtils.getLayoutDirectionFromLocale(locale) == 1;
    //         this.source = TextDirections.DEFAULT;
    //         this.mode = 2;
    //     }
    // }

    public MediaFactory(RequestConfig raceRegistry, boolean active) {
        this.mode = 0;
        this.source = raceRegistry;
        this.enabled = active;
    }

    public MediaFactory(TitleScreenDeps env) {
        this.mode = 1;
        this.source = env;
    }

    public MediaFactory() {}

    // The library insides (see above):

    // @Override
    // public void enable() {
    //     enabled = true;
    // }

    // @Override
    // public void disable() {
    //     ActionBarContextView.a((ActionBarContextView) source);
    //     this.enabled = false;
    // }

    // @Override
    // public void refresh() {
    //     // Acts only while disabled.
    //     if (enabled) return;
        // ((ActionBarContextView) source).g = null;
    //     ActionBarContextView.b((ActionBarContextView) source, mode);
    // }

    // @Override
    // public ExtractorEntry createExtractor(int type, MediaFormat mime, boolean live, ArrayList videos, ExtractorListener listener) {
    //     String mimeType = mime.mimeType;

    //     // For text formats, null is returned when disabled, so no text track is built.
    //     if (MimeUtils.isText(mimeType)) {
    //         if (!enabled) {
    //             return null;
    //         }
    //         ChunkSource s = new ChunkSource(((StringListConverter) source).createParser(mime), mime);

    //         return new ExtractorEntry(s, type, mime);

    //     }
    //     MediaSource n_1;
    //     // WebM and Matroska share one source, and prefix matching also accepts types followed by
    //     // parameters.
    //     if (mimeType != null && (mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm") || mimeType.startsWith("application/webm") || mimeType.startsWith("video/x-matroska") || mimeType.startsWith("audio/x-matroska") || mimeType.startsWith("application/x-matroska"))) {
    //         n_1 = new WebmSource(enabled ? 1 : 3, (ExtractorContext) source);
    //     } else if (Objects.equals(mimeType, "image/jpeg")) {
    //         n_1 = new JpegSource(1);
    //     } else if (Objects.equals(mimeType, "image/png")) {
    //         n_1 = new PngSource(1);
    //     } else {
    //         // Flags start at 4 for live input and gain 32 when disabled, before the mode bits are
    //         // added. For example, live and disabled gives 36.
    //         int flags = live ? 4 : 0;

    //         if (!enabled) {
    //             flags |= 32;
    //         }

    //         flags |= MediaExtractor.flagsFor(mode);

    //         n_1 = new MediaExtractor((ExtractorContext) source, flags, null, videos, listener);
    //     }
    //     return new ExtractorEntry(n_1, type, mime);
    // }

    @Override
    public Flow produce() {
        // Mode 0, set by the RequestConfig constructor, yields a plain cold flow. Every other mode
        // wraps the title producer in a RetryFlow.
        switch (this.mode) {
            case 0:
                return new ColdFlow(new StateSyncCollector(this, null));
            default:
                return new RetryFlow(new ColdFlow(new TitleProducer(this, null)), new MergeLambda(this, null, 3));
        }
    }
}
