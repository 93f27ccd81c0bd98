/*
 * Filters titles by watch status, judged by the highest episode watched for each title url, and
 * gathers the sorted distinct genres of a list of titles. filterByStatus first groups the watched
 * videos by their anime's url, then reduces each group to its largest episode number. It then
 * walks the titles in their given order and compares that number with the title's parsed episode
 * maximum. collectGenres flattens each title's genres, drops duplicates and sorts them.
 */
package app.media;

import com.google.android.gms.internal.play_billing.O_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import model.watch.WatchStatus;

import ru.bramemex.aniblast.domain.models.AnimeVideo;
import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

import text.match.NumberParser;

/**
 * The favourites' watched filter (moved out of the CommonHelpers hub, as TitleCardBinder was): the
 * titles of one watch status, by the last episode watched of each; and the genres of titles
 * (collectGenres, the favourite-filters sheet's genre chips).
 */
public final class WatchStatusFilter {

    /**
     * The result keeps the order of titles. ALL returns every title whether or not it was watched.
     */
    public static ArrayList filterByStatus(List titles, List watchedAnime, WatchStatus watchStatus) {

        Integer maxEpisodeNumber;

        Intrinsics.checkNotNullParameter(titles, "titles");

        Intrinsics.checkNotNullParameter(watchedAnime, "watchedAnime");

        Intrinsics.checkNotNullParameter(watchStatus, "status");

        Iterable iterable = (Iterable) watchedAnime;

        // Videos are grouped by anime url in first-seen order, so a title watched several times
        // gets one list.
        LinkedHashMap linkedHashMap = new LinkedHashMap();

        for (Object obj : iterable) {

            Object key = ((AnimeVideo) obj).getAnimeInfo().getUrl();

            Object group = linkedHashMap.get(key);

            if (group == null) {

                group = new ArrayList();

                linkedHashMap.put(key, group);

            }

            ((List) group).add(obj);

        }

        LinkedHashMap lastWatchedEpisodes = new LinkedHashMap(O_2.v(linkedHashMap.size()));

        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {

            Object key2 = entry.getKey();

            Iterator it = ((Iterable) entry.getValue()).iterator();

            // A group is created only when a video is added to it, so it holds at least one entry
            // here.
            if (!it.hasNext()) {

                throw new NoSuchElementException();

            }

            // Takes the largest episode number in the group, not the most recent one. For example,
            // episodes 3, 7 and 5 give 7.
            int episodeNumber = ((AnimeVideo) it.next()).getEpisode().getEpisodeNumber();

            while (it.hasNext()) {

                int episodeNumber2 = ((AnimeVideo) it.next()).getEpisode().getEpisodeNumber();

                if (episodeNumber < episodeNumber2) {

                    episodeNumber = episodeNumber2;

                }

            }

            lastWatchedEpisodes.put(key2, Integer.valueOf(episodeNumber));

        }

        Iterable iterable2 = (Iterable) titles;

        ArrayList arrayList = new ArrayList();
        for (Object obj3 : iterable2) {

            SimpleTitleInfoItem simpleTitleInfoItem = (SimpleTitleInfoItem) obj3;

            // This is null when no watched video shares the title's url.
            Integer lastWatched = (Integer) lastWatchedEpisodes.get(simpleTitleInfoItem.getUrl());

            EpisodesCount episodesCount = simpleTitleInfoItem.getEpisodesCount();

            String maxEpisode;

            // The maximum stays null when there is no episodes count, no max text, or
            // NumberParser.toIntOrNull returns null.
            if (episodesCount != null && (maxEpisode = episodesCount.getMaxEpisode()) != null) {

                maxEpisodeNumber = NumberParser.toIntOrNull(maxEpisode);

            } else {

                maxEpisodeNumber = null;

            }

            switch (watchStatus) {

                case ALL:

                    arrayList.add(obj3);

                    break;

                case PLANNED:

                    // PLANNED means nothing of the title has been watched.
                    if (lastWatched == null) {

                        arrayList.add(obj3);

                    }

                    break;

                case WATCHING:

                    // WATCHING means watched, with the maximum unknown or not yet reached. For
                    // example, last 7 of max 12 lands here.
                    if ((lastWatched != null) && (maxEpisodeNumber == null || lastWatched.intValue() < maxEpisodeNumber.intValue())) {

                        arrayList.add(obj3);

                    }

                    break;

                case WATCHED:

                    // WATCHED needs a known maximum. For example, last 12 or 13 of max 12 counts.
                    // A watched title with an unknown maximum only ever falls under WATCHING.
                    if ((lastWatched != null) && (maxEpisodeNumber != null && lastWatched.intValue() >= maxEpisodeNumber.intValue())) {

                        arrayList.add(obj3);

                    }

                    break;

                default:

                    throw new NoWhenBranchMatchedException();

            }

        }

        return arrayList;

    }

    public static List collectGenres(List list) {

        Iterable iterable = (Iterable) list;

        ArrayList arrayList = new ArrayList();

        Iterator it = iterable.iterator();

        while (it.hasNext()) {

            List genres = ((SimpleTitleInfoItem) it.next()).getGenres();

            if (genres == null) {

                // A title with null genres contributes nothing.
                genres = CollectionsKt.emptyList();

            }

            CollectionsKt.addAll(arrayList, (Iterable) genres);

        }

        // The set drops duplicates and sorted uses natural ordering. For example, [Drama, Action,
        // Drama] gives [Action, Drama].
        return CollectionsKt.sorted((Iterable) CollectionsKt.toList(CollectionsKt.toSet(arrayList)));

    }
}
