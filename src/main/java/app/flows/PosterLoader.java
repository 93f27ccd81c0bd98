/*
 * Gives the poster URL for a list position by peeking at the loaded item in the list adapter. A
 * SimpleTitleInfoItem with a poster yields a one-element list holding its high-quality URL. Every
 * other case, including a thrown error, which is logged as a warning, yields an empty list.
 */
package app.flows;

import app.list.TitleListAdapter;
import com.bumptech.glide.RequestManager;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.coroutines.CoroutineUtils;
import java.util.List;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

public final class PosterLoader {

    public final TitleListAdapter appDatabase;
    public final RequestManager imageLoader;

    public PosterLoader(TitleListAdapter appDatabase, RequestManager imageLoader) {
        this.appDatabase = appDatabase;
        this.imageLoader = imageLoader;
    }

    public final List getPosterUrls(int i) {
        List emptyList = EmptyList.INSTANCE;
        try {
            // The adapter's loaded item at i, without asking for more pages.
            Object obj = this.appDatabase.peek(i);
            // A placeholder (null) or any other row type gives no URLs.
            SimpleTitleInfoItem item = obj instanceof SimpleTitleInfoItem ? (SimpleTitleInfoItem) obj : null;
            if (item == null) {
                return emptyList;
            }
            QualityImage poster = item.getPoster();
            // listOfNotNull drops a missing poster or a null high URL, so the list never holds
            // null.
            return CollectionsKt.listOfNotNull(poster != null ? poster.getHighUrl() : null);
        } catch (Throwable th) {
            logging.LogUtils.logWarning(PosterLoader.class, String.valueOf(th));
            return emptyList;
        }
    }
}
