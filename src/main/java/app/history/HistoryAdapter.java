/*
 * Binds paged watch-history entries into one card per entry, each card holding a poster, titles, a
 * progress line and a horizontal list of watched videos or read chapters. An entry is either an
 * anime history or a manga history. HistoryDiffCallback tells the paging base which entries match.
 * onCreateViewHolder wraps the inflated card in a HistoryViewHolder, and onBindViewHolder turns
 * the entry's history into row items for that holder's own inner adapter. All inner lists share
 * one RecycledViewPool, and an inner list's scroll position, saved in onViewRecycled, is restored
 * only when the holder shows the same entry url again.
 */
package app.history;

import app.snackbar.SwitchClickListener;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.PageListAdapter;
import views.ViewBinder;
import app.tasks.TaskLambda; // (app.clicks.ClickListener: kinds 15 and 16, the video's and the chapter's click)
import app.disposables.DisposableFactory;
import app.extensions.CommonExtensions;
import com.bumptech.glide.Glide; // (ui.widgets.GlideRequest and Glide's minified builders)
import com.bumptech.glide.load.engine.DiskCacheStrategy; // (app.cache.CacheStrategy.DEFAULT)
import androidx.paging.PagingDataAdapter; // (app.paging.DiffListAdapter)
import app.ui.HistoryItemClickRef;
import app.ui.TitleClickRef;
import app.ui.items.MangaChapterItem;
import app.ui.loading.AnimeHistoryBinding; // (app.ui.loading.MangaReaderBinding's kind 3)
import app.util.ItemUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.AnimeVideo;
import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.MangaChapter;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.history.AnimeHistory;
import ru.bramemex.aniblast.domain.models.history.MangaHistory;

public final class HistoryAdapter extends PagingDataAdapter {
    /**
     * The three click callbacks are only stored here and handed to every holder built in
     * onCreateViewHolder.
     */
    public final Function1 onTitleClick;
    public final Function2 onVideoClick;
    public final Function2 onMangaClick;
    /**
     * One pool is given to every holder and set on each inner list, so row views left by one
     * entry's list can be reused by another's.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;
    // Url of the entry each holder was last bound to, so a saved scroll state is only reused for it.
    private final HashMap boundUrls = new HashMap();

    public HistoryAdapter(RecyclerView.RecycledViewPool pool, TitleClickRef onTitleClick, HistoryItemClickRef onVideoClick, HistoryItemClickRef onMangaClick) {
        // The shared singleton callback decides how a new page is diffed against the old one.
        super(HistoryDiffCallback.INSTANCE);
        this.recycledViewPool = pool;
        this.onTitleClick = onTitleClick;
        this.onVideoClick = onVideoClick;
        this.onMangaClick = onMangaClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int j) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_anime_history, parent, false);
        // i always holds the id of the lookup in progress, so a failed lookup's exception names
        // that view; for example a missing poster_image leaves i at R.id.poster_image.
        int i = R.id.container;
        ConstraintLayout container = (ConstraintLayout) ViewBinder.findView(R.id.container, itemView);
        if (container != null) {
            i = R.id.poster_image;
            ShapeableImageView posterImage = (ShapeableImageView) ViewBinder.findView(R.id.poster_image, itemView);
            if (posterImage != null) {
                i = R.id.rvItems;
                RecyclerView rvItems = (RecyclerView) ViewBinder.findView(R.id.rvItems, itemView);
                if (rvItems != null) {
                    i = R.id.title;
                    MaterialTextView title = (MaterialTextView) ViewBinder.findView(R.id.title, itemView);
                    if (title != null) {
                        i = R.id.alternative_title;
                        MaterialTextView alternativeTitle = (MaterialTextView) ViewBinder.findView(R.id.alternative_title, itemView);
                        if (alternativeTitle != null) {
                            i = R.id.count_text;
                            MaterialTextView countText = (MaterialTextView) ViewBinder.findView(R.id.count_text, itemView);
                            if (countText != null) {
                                AnimeHistoryBinding binding = new AnimeHistoryBinding((LinearLayout) itemView, container, posterImage, rvItems, title, alternativeTitle, countText, 3);
                                RecyclerView.RecycledViewPool recycledViewPool = this.recycledViewPool;
                                Function1 onClick = this.onTitleClick;
                                return new HistoryViewHolder(binding, recycledViewPool, onClick, this.onVideoClick, this.onMangaClick);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");


        Parcelable item = (Parcelable) getItem(i);

        // Paging placeholders arrive as null, and the holder is then left as it was.
        if (item == null) return;

        List items;
        QualityImage poster;
        String animeUrl;
        Names names;
        String episodesInfo = null;

        if (item instanceof AnimeHistory) {
            AnimeHistory animeHistory = (AnimeHistory) item;
            Iterable videos = (Iterable) animeHistory.getHistory();
            // Presized to the history's size when it is a Collection, otherwise to 10.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(videos, 10));

            AnimeVideo v;
            TaskLambda videoClick;
            // Each video becomes a row item through ItemUtils.toVideoItem. Its click lambda is of
            // kind 15 and carries the holder and that video. The add runs in the loop update,
            // after v and videoClick are set.
            for (Iterator iterator = videos.iterator(); iterator.hasNext(); destination.add(ItemUtils.toVideoItem(v, false, videoClick))) {
                v = (AnimeVideo) iterator.next();
                videoClick = new TaskLambda(holder, 15, v);
            }

            items = (List) destination;
            poster = animeHistory.getAnimeInfo().getPoster();
            animeUrl = animeHistory.getAnimeInfo().getUrl();
            names = animeHistory.getAnimeInfo().getNames();


            EpisodesCount episodesCount = animeHistory.getAnimeInfo().getEpisodesCount();
            Number currentEpisode;
            // A null episodes count leaves currentEpisode null, so no progress line is built.
            if (episodesCount != null) {
                Number it1 = episodesCount.getLastEpisode();
                currentEpisode = it1;
            } else {
                currentEpisode = null;
            }

            // Count videos with distinct episode numbers
            HashSet seenEpisodes = new HashSet();
            ArrayList distinctVideos = new ArrayList();
            for (Object video : (Iterable) animeHistory.getHistory()) {
                // HashSet.add returns false for an episode number already seen, so repeat videos
                // of one episode count once; videos of episodes 1, 1 and 2 give watchedEpisodes 2.
                if (seenEpisodes.add(((AnimeVideo) video).getEpisode().getEpisodeNumber())) {
                    distinctVideos.add(video);
                }
            }
            int watchedEpisodes = distinctVideos.size();


            if (currentEpisode != null) {
                // A total of 0 or less counts as no total; with a total of 12 and the example
                // above, the string gets 2 and 12.
                Number it2 = currentEpisode.intValue() > 0 ? currentEpisode : null;
                if (it2 != null)
                    episodesInfo = holder.binding.getRoot().getContext().getString(R.string.episodes_watched_of_total, watchedEpisodes, it2.intValue());
            }
        } else {
            // Items of any other type are skipped without binding.
            if (!(item instanceof MangaHistory)) {
                return;
            }

            MangaHistory chapterHistory = (MangaHistory) item;
            Iterable chapters = (Iterable) chapterHistory.getHistory();
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(chapters, 10));


            MangaChapter chapter;
            TaskLambda chapterClick;

            // Each chapter becomes a MangaChapterItem with both flags false and a click lambda of
            // kind 16 carrying the holder and that chapter.
            for (Iterator chapterIterator = chapters.iterator(); chapterIterator.hasNext(); destination.add(new MangaChapterItem(chapter, false, false, chapterClick))) {
                chapter = (MangaChapter) chapterIterator.next();
                chapterClick = new TaskLambda(holder, 16, chapter);
            }

            items = (List) destination;
            poster = chapterHistory.getMangaInfo().getPoster();
            animeUrl = chapterHistory.getMangaInfo().getUrl();
            names = chapterHistory.getMangaInfo().getNames();


            Number chapterAmount = chapterHistory.getMangaInfo().getChapterAmount();

            // Count chapters with distinct urls
            HashSet seenChapters = new HashSet();
            ArrayList distinctChapters = new ArrayList();
            for (Object readChapter : (Iterable) chapterHistory.getHistory()) {
                // Chapters are distinct by their url, so rereading one chapter counts once.
                if (seenChapters.add(((MangaChapter) readChapter).getChapter().getUrl())) {
                    distinctChapters.add(readChapter);
                }
            }
            int watchedChapters = distinctChapters.size();


            if (chapterAmount != null) {
                // As for episodes, a null or non-positive chapter amount leaves episodesInfo null.
                Number it3 = chapterAmount.intValue() > 0 ? chapterAmount : null;
                if (it3 != null)
                    episodesInfo = holder.binding.getRoot().getContext().getString(R.string.chapters_watched_of_total, watchedChapters, it3.intValue());
            }
        }


        RecyclerView recyclerView = (RecyclerView) holder.binding.rvItems;
        // Orientation 0 is horizontal and false keeps the normal order. A new manager is set on
        // every bind, so any saved scroll state has to be applied again below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
        layoutManager.setInitialPrefetchItemCount(4);
        recyclerView.setLayoutManager(layoutManager);
        // The holder's one adapter is reused across binds; update replaces its rows.
        PageListAdapter adapter = holder.titleAdapter;
        recyclerView.setAdapter(adapter);
        recyclerView.setRecycledViewPool(holder.recycledViewPool);
        recyclerView.setHasFixedSize(true);

        // Clearing first keeps repeated binds from stacking one more spacing decoration each time.
        CommonExtensions.clearItemDecorations(recyclerView);

        // The spacing is the margin_16 dimension converted to pixels.
        CommonExtensions.addItemSpacing(recyclerView, DisposableFactory.dimensionPixelSize(R.dimen.margin_16, recyclerView), false);

        adapter.update(items); // (submitList(items, null): the rows adapter's update)


        // Restores the horizontal scroll position saved in onViewRecycled, after the new list has
        // been submitted. A state saved while the holder showed another entry is dropped.
        if (!Intrinsics.areEqual(boundUrls.put(holder, animeUrl), animeUrl)) {
            holder.savedLayoutState = null;
        }
        if (holder.savedLayoutState != null) {
            RecyclerView.LayoutManager rvLayoutManager = recyclerView.getLayoutManager();
            if (rvLayoutManager != null) {
                rvLayoutManager.onRestoreInstanceState(holder.savedLayoutState);
            }
        }


        // The high-quality url loads with the low-quality one as a thumbnail shown until it
        // arrives; a null poster passes null to both loads.
        Glide.with(holder.binding.getRoot()).load(poster != null ? poster.getHighUrl() : null).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .thumbnail(Glide.with(holder.binding.getRoot()).load(poster != null ? poster.getLowUrl() : null)).into((ShapeableImageView) holder.binding.posterImage);
        // (app.snackbar.SwitchClickListener is v4.FetchUpdater: its case 8, the title's click with its url)
        ((ConstraintLayout) holder.binding.container).setOnClickListener(new SwitchClickListener(holder, 8, animeUrl));
        ((MaterialTextView) holder.binding.title).setText(names.getTitle());
        ((MaterialTextView) holder.binding.alternativeTitle).setText(names.getAlternativeTitle());
        MaterialTextView episodesCountText = (MaterialTextView) holder.binding.countText;
        episodesCountText.setText(episodesInfo);
        // 8 is View.GONE and 0 is View.VISIBLE, so the line disappears whenever no total was
        // known.
        episodesCountText.setVisibility(episodesInfo == null ? 8 : 0);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.onViewRecycled(viewHolder);


        RecyclerView rvItems = (RecyclerView) viewHolder.binding.rvItems;
        Intrinsics.checkNotNullExpressionValue(rvItems, "rvItems");
        RecyclerView.LayoutManager layoutManager = rvItems.getLayoutManager();
        if (layoutManager != null) {
            // The field is replaced only when the manager returns a state, so a null result keeps
            // the state saved earlier.
            Parcelable it = layoutManager.onSaveInstanceState();
            if (it != null) {
                viewHolder.savedLayoutState = it;
            }
        }
    }
}
