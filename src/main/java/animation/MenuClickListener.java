/*
 * Turns a tap on an episode item's menu entry into a click event carrying that item's episode
 * number, and hands it to the item's callbacks. The action code fixed at construction picks the
 * event: 0 delete, 1 download, 2 pending selection, 3 cancel, anything else watch.
 */
package animation;

import android.view.View;

import app.calvirex.CancelDownloadClick;
import app.calvirex.DeleteDownloadClick;
import app.calvirex.DownloadClick;
import app.calvirex.PendingSelectionClick;
import app.calvirex.WatchClick;

import app.media.f_2;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; any value outside 0–3, for example 7 or -1, falls to the watch branch.
     */
    public final int action;
    /**
     * Read when the tap happens, so the event uses the host's episodeNumber and callbacks as they
     * are then, not when the listener was made.
     */
    public final EpisodeItem host;

    public MenuClickListener(EpisodeItem host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EpisodeItem host = this.host;
        switch (action) {
            case 0:
                {
                    f_2.s(host, "this$0");
                    DeleteDownloadClick deleteDownloadClick = new DeleteDownloadClick(host.episodeNumber);
                    // Each branch returns right after invoking, so one tap sends exactly one
                    // event.
                    host.callbacks.invoke(deleteDownloadClick);
                    return;
                }
            case 1:
                {
                    f_2.s(host, "this$0");
                    DownloadClick downloadClick = new DownloadClick(host.episodeNumber);
                    host.callbacks.invoke(downloadClick);
                    return;
                }
            case 2:
                {
                    f_2.s(host, "this$0");
                    PendingSelectionClick pendingSelectionClick = new PendingSelectionClick(host.episodeNumber);
                    host.callbacks.invoke(pendingSelectionClick);
                    return;
                }
            case 3:
                {
                    f_2.s(host, "this$0");
                    CancelDownloadClick cancelDownloadClick = new CancelDownloadClick(host.episodeNumber);
                    host.callbacks.invoke(cancelDownloadClick);
                    return;
                }
            // Watch is the catch-all, so an unexpected action code still produces a watch event
            // rather than nothing.
            default:
                {
                    f_2.s(host, "this$0");
                    WatchClick watchClick = new WatchClick(host.episodeNumber);
                    host.callbacks.invoke(watchClick);
                    return;
                }
        }
    }
}
