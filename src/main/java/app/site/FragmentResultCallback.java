package app.site;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.downloaded.list.DeleteConfirmed;

import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo;

/**
 * The answer of the downloaded list's delete confirmation (it stood nowhere; written from
 * DownloadedListFragment): a true "confirmed" flag sends DeleteConfirmed for the title kept in
 * pendingDeleteInfo2, which is then cleared.
 */
public final class FragmentResultCallback implements FragmentResultListener {
    public final int kind;
    public final DownloadedListFragment fragment;

    public FragmentResultCallback(int kind, DownloadedListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        DownloadedTitleInfo title = fragment.getPendingDeleteInfo2();
        fragment.setPendingDeleteInfo2(null);
        if (bundle.getBoolean("confirmed") && title != null) {
            fragment.getViewModel2().dispatch(new DeleteConfirmed(title));
        }
    }
}
