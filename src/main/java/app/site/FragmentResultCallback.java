package app.site;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.downloaded.list.DeleteConfirmed;
import app.titlelists.TitlePageListsSheet;

import listdialog.ListCreated;

import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo;

/**
 * The screens' fragment result listeners (it stood nowhere; written from its callers, which also build it
 * as app.callbacks' and results' FragmentResultCallback). Kind 6, the downloaded list's delete
 * confirmation: a true "confirmed" flag sends DeleteConfirmed for the title kept in pendingDeleteInfo2,
 * which is then cleared. Kind 13, the lists manage screen's saved list: nothing to do, the screen's lists
 * flow shows it. Kind 14, the title page's lists sheet: the created list's id goes to the sheet's view
 * model as ListCreated (which ticks it).
 */
public final class FragmentResultCallback implements FragmentResultListener {
    public final int kind;
    public final Object fragment;

    public FragmentResultCallback(int kind) {
        this(kind, null);
    }

    public FragmentResultCallback(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (kind) {
            case 13:
                return;
            case 14:
                ((TitlePageListsSheet) fragment).getActionProvider().dispatch(new ListCreated(bundle.getLong("saved_list_id")));
                return;
            default:
                DownloadedListFragment list = (DownloadedListFragment) fragment;
                DownloadedTitleInfo title = list.getPendingDeleteInfo2();
                list.setPendingDeleteInfo2(null);
                if (bundle.getBoolean("confirmed") && title != null) {
                    list.getViewModel2().dispatch(new DeleteConfirmed(title));
                }
        }
    }
}
