/*
 * Matches history entries for the paging diff. Two entries are the same item when both are anime
 * or both are manga histories whose info urls are equal, and they have the same contents when they
 * are equal by equals. An anime entry compared with a manga entry never matches on either test.
 */
package app.history;

import androidx.recyclerview.widget.DiffUtil;

import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.history.AnimeHistory;
import ru.bramemex.aniblast.domain.models.history.MangaHistory;

public final class HistoryDiffCallback extends DiffUtil.ItemCallback {
    public static final HistoryDiffCallback INSTANCE = new HistoryDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Parcelable old = (Parcelable) oldItem;
        Parcelable new_r = (Parcelable) newItem;
        Intrinsics.checkNotNullParameter(old, "oldItem");
        Intrinsics.checkNotNullParameter(new_r, "newItem");

        // Both branches use equals; the type checks only send a mixed pair to false.
        if (old instanceof AnimeHistory && new_r instanceof AnimeHistory) {
            return Intrinsics.areEqual(old, new_r);
        } else if (old instanceof MangaHistory && new_r instanceof MangaHistory) {
            return Intrinsics.areEqual(old, new_r);
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Parcelable old = (Parcelable) oldItem;
        Parcelable new_r = (Parcelable) newItem;
        Intrinsics.checkNotNullParameter(old, "oldItem");
        Intrinsics.checkNotNullParameter(new_r, "newItem");

        // Identity rests on the url alone, so an entry whose history changed stays the same item
        // and is rebound rather than replaced.
        if (old instanceof AnimeHistory && new_r instanceof AnimeHistory) {
            return Intrinsics.areEqual(((AnimeHistory) old).getAnimeInfo().getUrl(), ((AnimeHistory) new_r).getAnimeInfo().getUrl());
        } else if (old instanceof MangaHistory && new_r instanceof MangaHistory) {
            return Intrinsics.areEqual(((MangaHistory) old).getMangaInfo().getUrl(), ((MangaHistory) new_r).getMangaInfo().getUrl());
        }
        return false;
    }
}
