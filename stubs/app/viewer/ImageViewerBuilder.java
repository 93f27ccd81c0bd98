// Stand-in for the stfalcon image viewer's builder data (not served by the registry), under the
// name the project's files use: the images, the loader that puts one into a view, and the viewer's
// look (background colour, overlay, first page) and the listener told of each page turned to.
package app.viewer;

import java.util.List;

import ui.image.ImageBinder;

public class ImageViewerBuilder {
    public final List images;
    public final ImageBinder imageLoader;
    public int backgroundColor = 0xFF000000;
    public boolean overlayEnabled = true;
    public int startPosition = 0;
    /** Told of each page the viewer turns to (OnImageChangeListener). */
    public Q5.a_2 imageChangeListener;

    public ImageViewerBuilder(List images, ImageBinder imageLoader) {
        this.images = images;
        this.imageLoader = imageLoader;
    }
}
