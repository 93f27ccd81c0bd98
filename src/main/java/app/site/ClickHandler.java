package app.site;

import android.view.View;

import app.downloaded.list.BackClick;

/**
 * The downloaded list's click listeners (they stood nowhere; written from DownloadedListFragment
 * and ScreenStateRenderer): kind 24 sends BackClick from the toolbar's navigation button, any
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
            case 24:
                ((DownloadedListFragment) this.target).getViewModel2().dispatch(BackClick.INSTANCE);
                return;
            default:
                ((SiteChipData) this.target).onToggle.invoke();
                return;
        }
    }
}
