/*
 * Page listener shared by the manga reader and the stories screen. Each callback casts the stored
 * fragment to the type that kind selects and sends one event to that screen's view model. A page
 * change carries the new position, the right edge sends a scroll-stop event, and the left edge
 * sends a scroll-running event. kind must match the fragment passed in, or the first callback
 * fails its cast.
 */
package manga.reader.ui;

import pager.PageChangeListener;

import app.player.ui.BaseFragment;
import app.fenvilix.StoriesFragment;
import app.player.actions.PositionChangedEvent;
import app.player.actions.ViewerScrollRunningEvent;
import app.player.actions.ViewerScrollStopEvent;

import reader.PositionChanged;
import reader.ViewerScrollRunning;
import reader.ViewerScrollStop;

public final class ReaderListener implements PageChangeListener {
    // 0 forwards to the manga reader, any other value to the stories screen
    public final int kind;
    public final BaseFragment fragment;

    /**
     * kind is stored without a check; only 0 selects the reader branch, so any other value,
     * negative included, takes the stories branch.
     */
    public ReaderListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }


    @Override
    public final void onPageChanged(int i) {
        switch (this.kind) {
            case 0:
                MangaReaderFragment mangaReaderFragment = (MangaReaderFragment) this.fragment;
                MangaReaderFragment.Companion companion = MangaReaderFragment.Companion; // (app.media.CommonHelpers under the companion's decompiled name)
                // The reader's event gets both the new index and the one before it: page 4 gives
                // PositionChanged(4, 3), and page 0 gives a second value of -1.
                mangaReaderFragment.getViewModel().sendEvent(new PositionChanged(i, i - 1));
                return;
            default:
                StoriesFragment storiesFragment = (StoriesFragment) this.fragment;
                StoriesFragment.Companion companion2 = StoriesFragment.Companion; // (StoriesFragment.helper, app.media.CommonHelpers, of the decompiled code)
                // The stories screen receives only the new index.
                storiesFragment.getViewModel().sendEvent(new PositionChangedEvent(i));
                return;
        }
    }

    @Override
    public final void onRightEdgeReached() {
        switch (this.kind) {
            case 0:
                MangaReaderFragment mangaReaderFragment = (MangaReaderFragment) this.fragment;
                MangaReaderFragment.Companion companion = MangaReaderFragment.Companion; // (app.media.CommonHelpers under the companion's decompiled name)
                // Reaching the right edge stops viewer scrolling on either screen.
                mangaReaderFragment.getViewModel().sendEvent(ViewerScrollStop.INSTANCE);
                return;
            default:
                StoriesFragment storiesFragment = (StoriesFragment) this.fragment;
                StoriesFragment.Companion companion2 = StoriesFragment.Companion; // (StoriesFragment.helper, app.media.CommonHelpers, of the decompiled code)
                storiesFragment.getViewModel().sendEvent(ViewerScrollStopEvent.INSTANCE);
                return;
        }
    }

    @Override
    public final void onLeftEdgeReached() {
        switch (this.kind) {
            case 0:
                MangaReaderFragment mangaReaderFragment = (MangaReaderFragment) this.fragment;
                MangaReaderFragment.Companion companion = MangaReaderFragment.Companion; // (app.media.CommonHelpers under the companion's decompiled name)
                // The left edge sends the running event, the opposite of onRightEdgeReached.
                mangaReaderFragment.getViewModel().sendEvent(ViewerScrollRunning.INSTANCE);
                return;
            default:
                StoriesFragment storiesFragment = (StoriesFragment) this.fragment;
                StoriesFragment.Companion companion2 = StoriesFragment.Companion; // (StoriesFragment.helper, app.media.CommonHelpers, of the decompiled code)
                storiesFragment.getViewModel().sendEvent(ViewerScrollRunningEvent.INSTANCE);
                return;
        }
    }
}
