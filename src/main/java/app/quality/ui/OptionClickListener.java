/*
 * Turns a click into one of four storage actions and sends the matching action singleton to the
 * callback of the StorageItem given at construction. The index fixed at construction picks the
 * action, so one class can serve several views of that item.
 */
package app.quality.ui;

import android.view.View;

import app.media.NullChecks;
import app.settings.action.ClearAnimeDownloadsClick;
import app.settings.action.ClearCacheClick;
import app.settings.action.ClearMangaDownloadsClick;
import app.settings.action.ParallelDownloadClick;

public final class OptionClickListener implements View.OnClickListener {
    public final int index;
    public final StorageItem owner;

    public OptionClickListener(StorageItem owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Indexes pair up on one action each: 0 and 1 send ClearCacheClick, 2 and 3 send
        // ClearAnimeDownloadsClick, and 4 and 5 send ClearMangaDownloadsClick.
        int index = this.index;
        var owner = this.owner;
        ClearCacheClick clearCache = ClearCacheClick.INSTANCE;
        ClearAnimeDownloadsClick clearAnimeDownloads = ClearAnimeDownloadsClick.INSTANCE;
        ClearMangaDownloadsClick clearMangaDownloads = ClearMangaDownloadsClick.INSTANCE;

        switch (index) {
            case 0: {
                NullChecks.requireNonNullParameter(owner, "this$0");
                owner.callback.invoke(clearCache);
                break;
            }
            case 1: {
                NullChecks.requireNonNullParameter(owner, "this$0");
                owner.callback.invoke(clearCache);
                break;
            }
            case 2: {
                NullChecks.requireNonNullParameter(owner, "this$0");
                owner.callback.invoke(clearAnimeDownloads);
                break;
            }
            case 3: {
                NullChecks.requireNonNullParameter(owner, "this$0");
                owner.callback.invoke(clearAnimeDownloads);
                break;
            }
            case 4: {
                NullChecks.requireNonNullParameter(owner, "this$0");
                owner.callback.invoke(clearMangaDownloads);
                break;
            }
            case 5: {
                NullChecks.requireNonNullParameter(owner, "this$0");
                owner.callback.invoke(clearMangaDownloads);
                break;
            }
            // Any other index, including negative or larger values, sends ParallelDownloadClick,
            // so an unexpected index triggers that action instead of failing.
            default: {
                NullChecks.requireNonNullParameter(owner, "this$0");
                ParallelDownloadClick parallelDownload = ParallelDownloadClick.INSTANCE;
                owner.callback.invoke(parallelDownload);
                break;
            }
        }
    }
}
