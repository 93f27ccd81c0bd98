/*
 * Renders a storage section with a required cache row and optional anime-download, manga-download
 * and parallel-download rows. Each size row shows a text and an image button, and the parallel row
 * shows a switch. The three-argument bind reads the keys built by getChangePayload and patches
 * only the changed parts; otherwise it runs the full bind. The full bind sets every text,
 * recomputes each size row's alpha and enabled state through the update helpers, and reattaches up
 * to seven click listeners through bindClickListeners. initializeViewBinding builds the binding
 * once, and optional views it did not find stay null, so every later use of them is null-checked.
 */
package app.quality.ui;

import ru.bramemex.aniblast.R;
import items.AbstractBindingItem;
import callbacks.ActionCallback;
import collections.CollectionUtils2;
import app.coroutines.CoroutineUtils;
import com.xwray.groupie.Item;
import lists.ListUtils;
import views.ViewBinder;
import app.databinding.StorageItemBinding;
import app.media.Checks;
import app.notifications3.SettingsActionHandler;
import text.TextSource;
import text.TextValueBuilder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public final class StorageItem extends AbstractBindingItem<ViewBinding> {
    /**
     * Each section keeps a display text and a raw long. The text is shown as given, while the long
     * only decides whether the row is enabled, so the two need not agree.
     */
    public final TextSource cacheSizeText;
    public final long cacheSize;
    public final TextSource animeDownloadsSizeText;
    public final long animeDownloadsSize;
    public final TextSource mangaDownloadsSizeText;
    public final long mangaDownloadsSize;
    /**
     * Sets the parallel-download switch when that switch exists in the layout.
     */
    public final boolean parallelDownload;
    public final ActionCallback callback;

    public StorageItem(
            TextValueBuilder cacheSizeText,
            long cacheSize,
            TextValueBuilder animeDownloadsSizeText,
            long animeDownloadsSize,
            TextValueBuilder mangaDownloadsSizeText,
            long mangaDownloadsSize,
            boolean parallelDownload,
            SettingsActionHandler callback
    ) {
        // The constructor's TextValueBuilder arguments are stored as TextSource, so
        // TextValueBuilder must be a TextSource.
        this.cacheSizeText = cacheSizeText;
        this.cacheSize = cacheSize;
        this.animeDownloadsSizeText = animeDownloadsSizeText;
        this.animeDownloadsSize = animeDownloadsSize;
        this.mangaDownloadsSizeText = mangaDownloadsSizeText;
        this.mangaDownloadsSize = mangaDownloadsSize;
        this.parallelDownload = parallelDownload;
        this.callback = callback;
    }

    @Override
    public final int getLayout() {
        return R.layout.storage_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position, List payloads) {
        StorageItemBinding binding = (StorageItemBinding) viewBinding;
        // Every payload is looked at. They are treated as a partial update only when their Lists
        // hold keys. Anything else, including no payload at all, falls through to a full bind.
        Object list = CollectionUtils2.payloadKeys(payloads);
        List<?> listStr = (list instanceof List) ? (List<?>) list : null;

        if (listStr != null && !listStr.isEmpty()) {
            // Listeners are reattached on every partial update, before any key is handled.
            bindClickListeners(binding);
            if (listStr.contains("CACHE_SIZE_CHANGE")) {
                // A size key recomputes alpha, enabled state and icon, but leaves the text alone.
                updateCacheSize(binding);
            }
            if (listStr.contains("CACHE_SIZE_TEXT_CHANGE")) {
                // cacheSizeView is a required view, so unlike the anime and manga texts it needs
                // no null check.
                MaterialTextView tv = binding.cacheSizeView;
                MaterialTextView tvCacheSize = tv;
                Checks.bindText(tvCacheSize, cacheSizeText);
            }
            if (listStr.contains("ANIME_DOWNLOADS_SIZE_CHANGE")) {
                updateAnimeDownloads(binding);
            }
            // The anime and manga text views are optional; when one is absent its text key is
            // simply ignored.
            if (listStr.contains("ANIME_DOWNLOADS_SIZE_TEXT_CHANGE") && binding.animeDownloadsSizeView != null) {
                Checks.bindText(binding.animeDownloadsSizeView, animeDownloadsSizeText);
            }
            if (listStr.contains("MANGA_DOWNLOADS_SIZE_CHANGE")) {
                updateMangaDownloads(binding);
            }
            if (listStr.contains("MANGA_DOWNLOADS_SIZE_TEXT_CHANGE") && binding.mangaDownloadsSizeView != null) {
                Checks.bindText(binding.mangaDownloadsSizeView, mangaDownloadsSizeText);
            }
            // If the layout has no parallel-download switch, this key has no effect.
            if (listStr.contains("PARALLEL_DOWNLOAD_CHANGE") && binding.parallelDownloadSwitch != null) {
                binding.parallelDownloadSwitch.setChecked(parallelDownload);
            }
        } else {
            bind(binding, position);
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        StorageItemBinding binding = (StorageItemBinding) viewBinding;
        // The full bind handles each section as text first and then state, and sets listeners
        // last. The order only matters if a new step comes to depend on an earlier one.
        Checks.bindText(binding.cacheSizeView, cacheSizeText);
        updateCacheSize(binding);
        if (binding.animeDownloadsSizeView != null) {
            Checks.bindText(binding.animeDownloadsSizeView, animeDownloadsSizeText);
        }
        updateAnimeDownloads(binding);
        if (binding.mangaDownloadsSizeView != null) {
            Checks.bindText(binding.mangaDownloadsSizeView, mangaDownloadsSizeText);
        }
        updateMangaDownloads(binding);
        if (binding.parallelDownloadSwitch != null) {
            binding.parallelDownloadSwitch.setChecked(parallelDownload);
        }
        bindClickListeners(binding);
    }

    /**
     * Indices 0 and 1 go to the cache row and button, 2 and 3 to the anime row and button, 4 and 5
     * to the manga ones, and 6 to the parallel-download row. Optional views that are null get no
     * listener.
     */
    public final void bindClickListeners(StorageItemBinding binding) {
        binding.cacheLayout.setOnClickListener(new OptionClickListener(this, 0));
        OptionClickListener opt = new OptionClickListener(this, 1);
        binding.cacheButton.setOnClickListener(opt);
        if (binding.animeDownloadsLayout != null) {
            binding.animeDownloadsLayout.setOnClickListener(new OptionClickListener(this, 2));
        }
        if (binding.animeDownloadsButton != null) {
            binding.animeDownloadsButton.setOnClickListener(new OptionClickListener(this, 3));
        }
        if (binding.mangaDownloadsLayout != null) {
            binding.mangaDownloadsLayout.setOnClickListener(new OptionClickListener(this, 4));
        }
        if (binding.mangaDownloadsButton != null) {
            binding.mangaDownloadsButton.setOnClickListener(new OptionClickListener(this, 5));
        }
        if (binding.parallelDownloadLayout != null) {
            binding.parallelDownloadLayout.setOnClickListener(new OptionClickListener(this, 6));
        }
    }

    public final void updateCacheSize(StorageItemBinding binding) {
        // Zero or a negative size counts as empty. For example, cacheSize 0 gives alpha 0.7 and
        // disables the row and its button, so taps do not fire their listeners. cacheSize 2048
        // gives alpha 1.0 and enables both.
        boolean hasCache = cacheSize > 0;
        float alpha = hasCache ? 1.0f : 0.7f;

        // The icon is set again on every call, whatever the size.
        binding.cacheButton.setImageDrawable(CoroutineUtils.getDrawable(binding, R.drawable.ic_supression));
        binding.cacheLayout.setAlpha(alpha);
        binding.cacheLayout.setEnabled(hasCache);

        binding.cacheButton.setEnabled(hasCache);
    }

    public final void updateAnimeDownloads(StorageItemBinding binding) {
        // Follows the same rule as updateCacheSize, but every view is optional. Each use is
        // null-checked, so a layout without anime views makes this a no-op.
        boolean hasDownloads = animeDownloadsSize > 0;
        float alpha = hasDownloads ? 1.0f : 0.7f;

        if (binding.animeDownloadsButton != null) {
            binding.animeDownloadsButton.setImageDrawable(CoroutineUtils.getDrawable(binding, R.drawable.ic_supression));
        }

        if (binding.animeDownloadsLayout != null) {
            binding.animeDownloadsLayout.setAlpha(alpha);
        }

        if (binding.animeDownloadsLayout != null) {
            binding.animeDownloadsLayout.setEnabled(hasDownloads);
        }

        if (binding.animeDownloadsButton != null) {
            binding.animeDownloadsButton.setEnabled(hasDownloads);
        }
    }

    public final void updateMangaDownloads(StorageItemBinding binding) {
        // Mirrors updateAnimeDownloads for the manga views, with the same 0.7 alpha for an empty
        // size and the same null checks.
        boolean hasDownloads = mangaDownloadsSize > 0;
        float alpha = hasDownloads ? 1.0f : 0.7f;

        if (binding.mangaDownloadsButton != null) {
            binding.mangaDownloadsButton.setImageDrawable(CoroutineUtils.getDrawable(binding, R.drawable.ic_supression));
        }

        if (binding.mangaDownloadsLayout != null) {
            binding.mangaDownloadsLayout.setAlpha(alpha);
        }

        if (binding.mangaDownloadsLayout != null) {
            binding.mangaDownloadsLayout.setEnabled(hasDownloads);
        }

        if (binding.mangaDownloadsButton != null) {
            binding.mangaDownloadsButton.setEnabled(hasDownloads);
        }
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Checks.checkNotNullParameter(view, "view");

        // Optional views are looked up without a check and may stay null in the binding. Only
        // cacheButton, cacheLayout, storageTitle, tvCacheSize and tvTitle stop the build.
        ImageButton animeDownloadsButton = (ImageButton) ViewBinder.findChildViewById(R.id.animeDownloadsButton, view);

        // id tracks the last required view looked up, for the error message
        int id = R.id.cacheButton;
        ImageButton cacheButton = (ImageButton) ViewBinder.findChildViewById(id, view);
        if (cacheButton != null) {
            ImageButton mangaDownloadsButton = (ImageButton) ViewBinder.findChildViewById(R.id.mangaDownloadsButton, view);
            LinearLayout animeDownloadsLayout = (LinearLayout) ViewBinder.findChildViewById(R.id.animeDownloadsLayout, view);

            id = R.id.cacheLayout;
            LinearLayout cacheLayout = (LinearLayout) ViewBinder.findChildViewById(id, view);
            if (cacheLayout != null) {
                LinearLayout mangaDownloadsLayout = (LinearLayout) ViewBinder.findChildViewById(R.id.mangaDownloadsLayout, view);
                LinearLayout parallelDownloadLayout = (LinearLayout) ViewBinder.findChildViewById(R.id.parallelDownloadLayout, view);
                SwitchCompat parallelDownloadSwitch = (SwitchCompat) ViewBinder.findChildViewById(R.id.parallelDownloadSwitch, view);

                // storageTitle and tvTitle must both exist, but neither is passed into the
                // binding.
                id = R.id.storageTitle;
                MaterialTextView storageTitle = (MaterialTextView) ViewBinder.findChildViewById(id, view);
                if (storageTitle != null) {
                    MaterialTextView animeDownloadsSizeView = (MaterialTextView) ViewBinder.findChildViewById(R.id.tvAnimeDownloadsSize, view);

                    id = R.id.tvCacheSize;
                    MaterialTextView cacheSizeView = (MaterialTextView) ViewBinder.findChildViewById(id, view);
                    if (cacheSizeView != null) {
                        MaterialTextView mangaDownloadsSizeView = (MaterialTextView) ViewBinder.findChildViewById(R.id.tvMangaDownloadsSize, view);

                        id = R.id.tvTitle;
                        MaterialTextView titleView = (MaterialTextView) ViewBinder.findChildViewById(id, view);
                        if (titleView != null) {
                            // Twelve views are passed in the binding constructor's order. Several
                            // share a type, so swapping two of them would still compile but would
                            // bind the wrong view.
                            return new StorageItemBinding((LinearLayout) view, animeDownloadsButton, cacheButton, mangaDownloadsButton, animeDownloadsLayout, cacheLayout, mangaDownloadsLayout, parallelDownloadLayout, parallelDownloadSwitch, animeDownloadsSizeView, cacheSizeView, mangaDownloadsSizeView);
                        }
                    }
                }
            }
        }

        // For example, if cacheLayout is absent, id still holds R.id.cacheLayout here, so the
        // message names that view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean isSameAs(Item item) {
        // Any two StorageItems count as the same row, so a changed value always leads to a rebind
        // of that row rather than to a new row.
        return item instanceof StorageItem;
    }

    @Override
    public final boolean hasSameContentAs(Item item) {
        if (!(item instanceof StorageItem)) return false;
        // Checks the same seven fields as getChangePayload, with texts compared through
        // Checks.areEqual, so any content mismatch yields at least one key.
        return ((StorageItem)item).cacheSize == cacheSize &&
               Checks.areEqual(((StorageItem)item).cacheSizeText, cacheSizeText) &&
               ((StorageItem)item).animeDownloadsSize == animeDownloadsSize &&
               Checks.areEqual(((StorageItem)item).animeDownloadsSizeText, animeDownloadsSizeText) &&
               ((StorageItem)item).mangaDownloadsSize == mangaDownloadsSize &&
               Checks.areEqual(((StorageItem)item).mangaDownloadsSizeText, mangaDownloadsSizeText) &&
               ((StorageItem)item).parallelDownload == parallelDownload;
    }

    @Override
    public final Object getChangePayload(Item item) {
        if (!(item instanceof StorageItem)) return null;
        StorageItem newItem = (StorageItem) item;
        ArrayList<String> payloads = new ArrayList<>();

        // Text and size use separate keys. The text key rebinds only the label, and the size key
        // only alpha, enabled state and icon. For example, a new cache text with an unchanged size
        // gives just CACHE_SIZE_TEXT_CHANGE.
        if (!Checks.areEqual(cacheSizeText, newItem.cacheSizeText)) {
            payloads.add("CACHE_SIZE_TEXT_CHANGE");
        }
        if (cacheSize != newItem.cacheSize) {
            payloads.add("CACHE_SIZE_CHANGE");
        }
        if (!Checks.areEqual(animeDownloadsSizeText, newItem.animeDownloadsSizeText)) {
            payloads.add("ANIME_DOWNLOADS_SIZE_TEXT_CHANGE");
        }
        if (animeDownloadsSize != newItem.animeDownloadsSize) {
            payloads.add("ANIME_DOWNLOADS_SIZE_CHANGE");
        }
        if (!Checks.areEqual(mangaDownloadsSizeText, newItem.mangaDownloadsSizeText)) {
            payloads.add("MANGA_DOWNLOADS_SIZE_TEXT_CHANGE");
        }
        if (mangaDownloadsSize != newItem.mangaDownloadsSize) {
            payloads.add("MANGA_DOWNLOADS_SIZE_CHANGE");
        }
        // Every key added here must match a contains check in the three-argument bind, or that
        // change never reaches its view.
        if (parallelDownload != newItem.parallelDownload) {
            payloads.add("PARALLEL_DOWNLOAD_CHANGE");
        }

        return ListUtils.nullIfEmpty(payloads);
    }
}
