package app.site;

import android.view.View;

import app.downloaded.list.BackClick;

/**
 * The downloaded list's click listeners (they stood nowhere; written from DownloadedListFragment
 * and ScreenStateRenderer; kind 23 from app.ui.list.TitleSubtitleItem): kind 23 sends the download choice row's action, kind 24 sends BackClick from the toolbar's navigation button, any
 * other kind runs the clicked site chip's toggle.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 23:
                // a row of the download choices (app.ui.list.TitleSubtitleItem) sends its action
                ((app.ui.list.TitleSubtitleItem) this.target).onClick.invoke(((app.ui.list.TitleSubtitleItem) this.target).leadingIcon);
                return;
            case 24:
                ((DownloadedListFragment) this.target).getViewModel2().dispatch(BackClick.INSTANCE);
                return;
            default:
                ((SiteChipData) this.target).onToggle.invoke();
                return;
        }
    }
}
