/*
 * Holds the views of the storage settings row as fields. Unlike the fragment bindings it has no
 * inflate or bind, so whoever creates it finds the views and passes them in. The row groups three
 * size lines (anime downloads, cache, manga downloads), each with a layout, a size text and a
 * clear button, plus the parallel downloads layout and switch.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import binding.BindingHolder;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the settings storage row (storage_item): the cache and downloads sizes with their clear buttons, parallel downloads.
 * It stood nowhere; written from its row (the views it binds), in the form of the other bindings.
 */
public final class StorageItemBinding implements BindingHolder {
    public final LinearLayout root;
    public final ImageButton animeDownloadsButton;
    public final ImageButton cacheButton;
    public final ImageButton mangaDownloadsButton;
    public final LinearLayout animeDownloadsLayout;
    public final LinearLayout cacheLayout;
    public final LinearLayout mangaDownloadsLayout;
    public final LinearLayout parallelDownloadLayout;
    public final SwitchCompat parallelDownloadSwitch;
    public final MaterialTextView animeDownloadsSizeView;
    public final MaterialTextView cacheSizeView;
    public final MaterialTextView mangaDownloadsSizeView;

    /**
     * Arguments are positional and several share a type: three ImageButtons, then four
     * LinearLayouts after the root, then three MaterialTextViews. Each group runs anime downloads,
     * cache, manga downloads, and the layouts end with parallel downloads. Swapping two arguments
     * still compiles but wires the wrong view.
     */
    public StorageItemBinding(LinearLayout root, ImageButton animeDownloadsButton, ImageButton cacheButton, ImageButton mangaDownloadsButton, LinearLayout animeDownloadsLayout, LinearLayout cacheLayout, LinearLayout mangaDownloadsLayout, LinearLayout parallelDownloadLayout, SwitchCompat parallelDownloadSwitch, MaterialTextView animeDownloadsSizeView, MaterialTextView cacheSizeView, MaterialTextView mangaDownloadsSizeView) {
        this.root = root;
        this.animeDownloadsButton = animeDownloadsButton;
        this.cacheButton = cacheButton;
        this.mangaDownloadsButton = mangaDownloadsButton;
        this.animeDownloadsLayout = animeDownloadsLayout;
        this.cacheLayout = cacheLayout;
        this.mangaDownloadsLayout = mangaDownloadsLayout;
        this.parallelDownloadLayout = parallelDownloadLayout;
        this.parallelDownloadSwitch = parallelDownloadSwitch;
        this.animeDownloadsSizeView = animeDownloadsSizeView;
        this.cacheSizeView = cacheSizeView;
        this.mangaDownloadsSizeView = mangaDownloadsSizeView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
