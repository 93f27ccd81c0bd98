package app.flows;

import app.list.TitleListAdapter;
import app.paging.PagingAdapterState;
import androidx.paging.PagingSource;
import ui.widgets.GlideRequests;
import kotlin.collections.EmptyList;
import com.google.android.gms.internal.play_billing.O_2;
import app.coroutines.CoroutineUtils;
import java.util.List;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

/**
 * Looks up the poster URL for one list position.
 */
public final class PosterLoader {

    public final TitleListAdapter appDatabase;
    public final com.bumptech.glide.q_2 imageLoader;

    public PosterLoader(TitleListAdapter appDatabase, GlideRequests imageLoader) {
        this.appDatabase = appDatabase;
        this.imageLoader = imageLoader;
    }

    public final List getPosterUrls(int i) {
        List emptyList = EmptyList.INSTANCE;
        try {
            PagingAdapterState pagingAdapterState = this.appDatabase.pagingState;
            // The live paging source is preferred. Without one, the item comes from the adapter's
            // item source.
            PagingSource pagingSource = (PagingSource) pagingAdapterState.sourceRef.get();
            Object obj;
            if (pagingSource != null) {
                obj = com.bumptech.glide.c_2.i(pagingSource, i);
            } else {
                obj = pagingAdapterState.itemSource.delegate.getItem(i);
            }
            // Anything that is not a title item, including null, gives an empty list.
            SimpleTitleInfoItem item = obj instanceof SimpleTitleInfoItem ? (SimpleTitleInfoItem) obj : null;
            if (item == null) {
                return emptyList;
            }
            QualityImage poster = item.getPoster();
            return O_2.u(poster != null ? poster.getHighUrl() : null);
        } catch (Throwable th) {
            CoroutineUtils.reportError(th);
            return emptyList;
        }
    }
}
