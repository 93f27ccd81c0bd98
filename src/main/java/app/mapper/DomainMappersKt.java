/*
 * Converts between parsed DTOs, stored entities and domain models for anime, manga, episodes,
 * chapters, filters and title lists. Most functions copy fields one to one. The exceptions fill
 * fields the source lacks with empty lists, nulls or fixed flags, pull a release year out of free
 * text, sort filter chips, or replace missing values with defaults. Functions call one another
 * only for nested values: the DTO list item uses toNames, and the review mapper in MappersKt uses
 * toRating. Most of them reject a null receiver through the named null check.
 */
package app.mapper;

import app.collections.CollectionUtils;
import collections.CollectionUtils2;
import kotlin.collections.CollectionsKt;
import app.compare.ByGroupComparator;
import app.media.NullChecks;

import pelvedex.AnimeInfoEntity;
import pelvedex.AnimeVideoEntity;
import pelvedex.MangaChapterEntity;
import pelvedex.MangaInfoEntity;
import pelvedex.NewEpisodesAnimeInfoEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.AnimeVideo;
import ru.bramemex.aniblast.domain.models.ChapterData;
import ru.bramemex.aniblast.domain.models.ChapterDataDto;
import ru.bramemex.aniblast.domain.models.ChapterPage;
import ru.bramemex.aniblast.domain.models.Episode;
import ru.bramemex.aniblast.domain.models.EpisodePlaylist;
import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.Filter;
import ru.bramemex.aniblast.domain.models.MangaChapter;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleFilter;
import ru.bramemex.aniblast.domain.models.parsed.ChapterPageDto;
import ru.bramemex.aniblast.domain.models.parsed.FilterDto;
import ru.bramemex.aniblast.domain.models.parsed.NamesDto;
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto;
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeDto;
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodePlaylistDto;
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodesCountDto;
import ru.bramemex.aniblast.domain.models.parsed.anime_go.RatingDto;
import ru.bramemex.aniblast.domain.models.parsed.anime_go.TitleFilterDto;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class DomainMappersKt {
    // Four digits in a row, taken as the release year
    public static final Regex YEAR_PATTERN = new Regex("\\d{4}");

    /**
     * The voice acting, linked anime and screenshots slots become empty lists, favourite is false
     * and the shikiLink slot is null. The final flag, which the TitleInfo mapper fills from
     * isSubscribeNewEpisodes, is set to true.
     */
    public static final AnimeInfo toAnimeInfo(NewEpisodesAnimeInfoEntity $this$toAnimeInfo) {
        NullChecks.checkNotNullParameter($this$toAnimeInfo, "<this>");
        return new AnimeInfo($this$toAnimeInfo.site, $this$toAnimeInfo.url, $this$toAnimeInfo.status, $this$toAnimeInfo.poster, $this$toAnimeInfo.animeId, $this$toAnimeInfo.names, $this$toAnimeInfo.episodesCount, $this$toAnimeInfo.nextEpisodeDate, $this$toAnimeInfo.genres, $this$toAnimeInfo.ageOfRestriction, CollectionsKt.emptyList(), $this$toAnimeInfo.type, $this$toAnimeInfo.duration, $this$toAnimeInfo.rating, $this$toAnimeInfo.dateOfReleased, $this$toAnimeInfo.description, CollectionsKt.emptyList(), $this$toAnimeInfo.episodeParameters, CollectionsKt.emptyList(), false, null, true);
    }

    /**
     * Has no explicit null check, so a null receiver fails at the first getter. The shikiLink and
     * subscription values are not carried over, and the entity's last two arguments are fixed at
     * false and 0L. The entity takes episodeParameters before the screenshots list, the reverse of
     * the getter order above.
     */
    public static final AnimeInfoEntity toAnimeInfoEntity(AnimeInfo $this$toAnimeInfoEntity) {
        Site site = $this$toAnimeInfoEntity.getSite();
        String url = $this$toAnimeInfoEntity.getUrl();
        String status = $this$toAnimeInfoEntity.getStatus();
        QualityImage poster = $this$toAnimeInfoEntity.getPoster();
        int animeId = $this$toAnimeInfoEntity.getAnimeId();
        Names names = $this$toAnimeInfoEntity.getNames();
        EpisodesCount episodesCount = $this$toAnimeInfoEntity.getEpisodesCount();
        String nextEpisodeDate = $this$toAnimeInfoEntity.getNextEpisodeDate();
        List genres = $this$toAnimeInfoEntity.getGenres();
        String ageOfRestriction = $this$toAnimeInfoEntity.getAgeOfRestriction();
        List voiceActing = $this$toAnimeInfoEntity.getVoiceActing();
        String type = $this$toAnimeInfoEntity.getType();
        String duration = $this$toAnimeInfoEntity.getDuration();
        Rating rating = $this$toAnimeInfoEntity.getRating();
        String dateOfReleased = $this$toAnimeInfoEntity.getDateOfReleased();
        String description = $this$toAnimeInfoEntity.getDescription();
        List linkedAnime = $this$toAnimeInfoEntity.getLinkedAnime();
        List list = $this$toAnimeInfoEntity.getScreenshots();
        boolean isFavorite = $this$toAnimeInfoEntity.isFavorite();
        List episodeParameters = $this$toAnimeInfoEntity.getEpisodeParameters();
        return new AnimeInfoEntity(site, url, status, poster, animeId, names, episodesCount, nextEpisodeDate, genres, ageOfRestriction, voiceActing, type, duration, rating, dateOfReleased, description, linkedAnime, episodeParameters, list, isFavorite, false, 0L);
    }

    /**
     * No null check on the receiver. The shikiLink is not carried over, and the trailing argument
     * is fixed at 0L.
     */
    public static final MangaInfoEntity toMangaInfoEntity(MangaInfo $this$toMangaInfoEntity) {
        return new MangaInfoEntity($this$toMangaInfoEntity.getSite(), $this$toMangaInfoEntity.getUrl(), $this$toMangaInfoEntity.getFirstChapterUrl(), $this$toMangaInfoEntity.getPoster(), $this$toMangaInfoEntity.getType(), $this$toMangaInfoEntity.getNames(), $this$toMangaInfoEntity.getChapterAmount(), $this$toMangaInfoEntity.getGenres(), $this$toMangaInfoEntity.getAgeOfRestriction(), $this$toMangaInfoEntity.getStatus(), $this$toMangaInfoEntity.getRating(), $this$toMangaInfoEntity.getDateOfReleased(), $this$toMangaInfoEntity.getDescription(), $this$toMangaInfoEntity.getSeeAlso(), $this$toMangaInfoEntity.getLinkedMangas(), $this$toMangaInfoEntity.isFavorite(), 0L);
    }

    /**
     * Unwraps the stored manga info and chapter data into the domain model and copies nothing
     * else.
     */
    public static final MangaChapter toMangaChapter(MangaChapterEntity $this$toMangaChapter) {
        NullChecks.checkNotNullParameter($this$toMangaChapter, "<this>");
        return new MangaChapter($this$toMangaChapter.mangaInfo, $this$toMangaChapter.chapterData);
    }

    public static final SimpleTitleInfoItem toSimpleTitleInfoFromDto(SimpleTitleInfoDto $this$toSimpleTitleInfoFromDto) {
        NullChecks.checkNotNullParameter($this$toSimpleTitleInfoFromDto, "<this>");
        EpisodesCountDto episodesCount;
        // Names go through toNames. The DTO's episode count is rebuilt as a domain EpisodesCount
        // with the same last and max episode, or stays null when absent. The last slot, which the
        // entity mappers fill with genres, is null here.
        SimpleTitleInfoItem simpleTitleInfoItem = new SimpleTitleInfoItem($this$toSimpleTitleInfoFromDto.getSite(), $this$toSimpleTitleInfoFromDto.getUrl(), $this$toSimpleTitleInfoFromDto.getPoster(), toNames($this$toSimpleTitleInfoFromDto.getNames()), $this$toSimpleTitleInfoFromDto.getType(), $this$toSimpleTitleInfoFromDto.getYear(), $this$toSimpleTitleInfoFromDto.getRating(), $this$toSimpleTitleInfoFromDto.getDescription(), $this$toSimpleTitleInfoFromDto.getShikiId(), (episodesCount = $this$toSimpleTitleInfoFromDto.getEpisodesCount()) != null ? new EpisodesCount(episodesCount.getLastEpisode(), episodesCount.getMaxEpisode()) : null, $this$toSimpleTitleInfoFromDto.getStatus(), null);
        return simpleTitleInfoItem;
    }

    /**
     * The year is the first run of four digits in dateOfReleased, searched from index 0. "Oct 12,
     * 2019" gives 2019, while "12.10.19" has no such run and gives null, as does a null date. The
     * rating, shikiId and status slots are passed as null.
     */
    public static final SimpleTitleInfoItem toSimpleTitleInfoFromEntity(AnimeInfoEntity $this$toSimpleTitleInfoFromEntity) {
        Integer parsedYear;
        NullChecks.checkNotNullParameter($this$toSimpleTitleInfoFromEntity, "<this>");
        String dateOfReleased = $this$toSimpleTitleInfoFromEntity.dateOfReleased;
        Integer year = null;
        if (dateOfReleased != null) {
            MatchResult match = YEAR_PATTERN.find(dateOfReleased, 0);
            if (match != null) {
                parsedYear = StringsKt.toIntOrNull(match.getValue());
            } else {
                parsedYear = null;
            }
            year = parsedYear;
        }
        return new SimpleTitleInfoItem($this$toSimpleTitleInfoFromEntity.site, $this$toSimpleTitleInfoFromEntity.url, $this$toSimpleTitleInfoFromEntity.poster, $this$toSimpleTitleInfoFromEntity.names, $this$toSimpleTitleInfoFromEntity.type, year, null, $this$toSimpleTitleInfoFromEntity.description, null, $this$toSimpleTitleInfoFromEntity.episodesCount, null, $this$toSimpleTitleInfoFromEntity.genres);
    }

    /**
     * Uses the same year extraction as the anime version. The URL is checked under the name
     * titleUrl, and the episode count slot is passed as null along with rating, shikiId and
     * status.
     */
    public static SimpleTitleInfoItem toSimpleTitleInfoFromMangaEntity(MangaInfoEntity $this$toSimpleTitleInfoFromMangaEntity) {
        Integer parsedYear;
        String titleUrl = $this$toSimpleTitleInfoFromMangaEntity.url;
        NullChecks.checkNotNullParameter($this$toSimpleTitleInfoFromMangaEntity, "<this>");
        NullChecks.checkNotNullParameter(titleUrl, "titleUrl");
        String dateOfReleased = $this$toSimpleTitleInfoFromMangaEntity.dateOfReleased;
        Integer year = null;
        if (dateOfReleased != null) {
            MatchResult match = YEAR_PATTERN.find(dateOfReleased, 0);
            if (match != null) {
                parsedYear = StringsKt.toIntOrNull(match.getValue());
            } else {
                parsedYear = null;
            }
            year = parsedYear;
        }
        return new SimpleTitleInfoItem($this$toSimpleTitleInfoFromMangaEntity.site, titleUrl, $this$toSimpleTitleInfoFromMangaEntity.poster, $this$toSimpleTitleInfoFromMangaEntity.names, $this$toSimpleTitleInfoFromMangaEntity.type, year, null, $this$toSimpleTitleInfoFromMangaEntity.description, null, null, null, $this$toSimpleTitleInfoFromMangaEntity.genres);
    }

    public static final Names toNames(NamesDto $this$toNames) {
        NullChecks.checkNotNullParameter($this$toNames, "<this>");
        // Title and alternative title keep this order, which the names slot of
        // toSimpleTitleInfoFromDto depends on.
        return new Names($this$toNames.getTitle(), $this$toNames.getAlternativeTitle());
    }

    public static final Episode toEpisode(EpisodeDto $this$toEpisode) {
        // No null check guards the receiver. Each playlist DTO becomes an EpisodePlaylist with the
        // same voice acting, preview URL and qualities, in the playlist's order, and the fourth
        // Episode argument is always null.
        int episodeNumber = $this$toEpisode.getEpisodeNumber();
        String dateOfReleased = $this$toEpisode.getDateOfReleased();
        Long currentPosition = $this$toEpisode.getCurrentPosition();
        Iterable<EpisodePlaylistDto> $this$mapTo$iv$iv = (Iterable) $this$toEpisode.getPlaylist();
        List<EpisodePlaylist> destination$iv$iv = new ArrayList<>(CollectionUtils.collectionSizeOrDefault($this$mapTo$iv$iv, 10));
        for (EpisodePlaylistDto item : $this$mapTo$iv$iv) {
            NullChecks.checkNotNullParameter(item, "<this>");
            destination$iv$iv.add(new EpisodePlaylist(item.getVoiceActing(), item.getPreviewUrl(), item.getQualities()));
        }
        return new Episode(episodeNumber, dateOfReleased, currentPosition, null, destination$iv$iv);
    }

    public static final Rating toRating(RatingDto $this$toRating) {
        NullChecks.checkNotNullParameter($this$toRating, "<this>");
        // The review mapper in MappersKt calls this, so a null rating DTO there fails this check.
        return new Rating($this$toRating.getCurrentRating(), $this$toRating.getMaxRating());
    }

    public static final ChapterData toChapterData(ChapterDataDto $this$toChapterData) {
        NullChecks.checkNotNullParameter($this$toChapterData, "<this>");
        String title = $this$toChapterData.getTitle();
        String url = $this$toChapterData.getUrl();
        String nextPage = $this$toChapterData.getNextPage();
        Iterable $this$map$iv = $this$toChapterData.getPages();
        Collection destination$iv$iv = new ArrayList(CollectionUtils.collectionSizeOrDefault($this$map$iv, 10));
        Iterator iterator = $this$map$iv.iterator();
        while (iterator.hasNext()) {
            ChapterPageDto it = (ChapterPageDto) iterator.next();
            NullChecks.checkNotNullParameter(it, "<this>");
            String pageTitle;
            // A page without a title gets "Untitled"; image, number and request headers are copied
            // as is.
            destination$iv$iv.add(new ChapterPage(it.getImage(), it.getNumber(), (pageTitle = it.getTitle()) == null ? "Untitled" : pageTitle, it.getRequestHeaders()));
        }
        // The last ChapterData argument is fixed at 0.
        return new ChapterData(title, url, nextPage, (List) destination$iv$iv, 0);
    }

    public static final AnimeVideo toAnimeVideo(AnimeVideoEntity $this$toAnimeVideo) {
        NullChecks.checkNotNullParameter($this$toAnimeVideo, "<this>");
        // Unwraps the stored anime info and episode into the domain model.
        return new AnimeVideo($this$toAnimeVideo.animeInfo, $this$toAnimeVideo.episode);
    }

    public static final Filter toFilter(FilterDto $this$toFilter) {
        NullChecks.checkNotNullParameter($this$toFilter, "<this>");
        if ($this$toFilter instanceof FilterDto.Chips) {
            String title = $this$toFilter.getTitle();
            Iterable $this$map$iv = ((FilterDto.Chips) $this$toFilter).getValues();
            Collection destination$iv$iv = (Collection) (new ArrayList(CollectionUtils.collectionSizeOrDefault($this$map$iv, 10)));
            Iterator iterator = $this$map$iv.iterator();
            while (iterator.hasNext()) {
                TitleFilterDto it = (TitleFilterDto) iterator.next();
                NullChecks.checkNotNullParameter(it, "<this>");
                destination$iv$iv.add(new TitleFilter(it.getQueryTitle(), it.getQueryValue(), it.getFilterTitle()));
            }
            // Chips are mapped one to one and then returned sorted by ByGroupComparator(6), not in
            // the DTO's order.
            return new Filter.Chips(title, CollectionUtils2.sortedWith((Iterable) destination$iv$iv, new ByGroupComparator(6)));
        } else if ($this$toFilter instanceof FilterDto.YearRange) {
            // Min and max year are each passed twice, so both year pairs start out equal to the
            // parsed bounds: 1990 and 2024 give (title, 1990, 2024, 1990, 2024).
            return new Filter.YearRange($this$toFilter.getTitle(), ((FilterDto.YearRange) $this$toFilter).getMinYear(), ((FilterDto.YearRange) $this$toFilter).getMaxYear(), ((FilterDto.YearRange) $this$toFilter).getMinYear(), ((FilterDto.YearRange) $this$toFilter).getMaxYear());
        } else {
            // Any FilterDto that is neither Chips nor YearRange throws here.
            throw new NoWhenBranchMatchedException();
        }
    }

    /** The title page's loaded info as the anime the player and the episode selector take. */
    public static final AnimeInfo toAnimeInfo(TitleInfo $this$toAnimeInfo) {
        NullChecks.checkNotNullParameter($this$toAnimeInfo, "<this>");
        // A null titleId becomes 0 and a null voice-acting list becomes empty. All other fields
        // are copied as they are, including the shikiLink and subscription flag that
        // toAnimeInfoEntity leaves out.
        Integer titleId = $this$toAnimeInfo.getTitleId();
        List<String> voiceActing = $this$toAnimeInfo.getVoiceActing();
        return new AnimeInfo($this$toAnimeInfo.getSite(), $this$toAnimeInfo.getUrl(), $this$toAnimeInfo.getStatus(), $this$toAnimeInfo.getPoster(), titleId != null ? titleId.intValue() : 0, $this$toAnimeInfo.getNames(), $this$toAnimeInfo.getEpisodesCount(), $this$toAnimeInfo.getNextEpisodeDate(), $this$toAnimeInfo.getGenres(), $this$toAnimeInfo.getAgeOfRestriction(), voiceActing != null ? voiceActing : CollectionsKt.emptyList(), $this$toAnimeInfo.getType(), $this$toAnimeInfo.getDuration(), $this$toAnimeInfo.getRating(), $this$toAnimeInfo.getDateOfReleased(), $this$toAnimeInfo.getDescription(), $this$toAnimeInfo.getLinkedAnime(), $this$toAnimeInfo.getEpisodeParameters(), $this$toAnimeInfo.getScreenshots(), $this$toAnimeInfo.isFavorite(), $this$toAnimeInfo.getShikiLink(), $this$toAnimeInfo.isSubscribeNewEpisodes());
    }

    /** The title page's loaded info as the manga the chapter list and the reader take. */
    public static final MangaInfo toMangaInfo(TitleInfo $this$toMangaInfo) {
        NullChecks.checkNotNullParameter($this$toMangaInfo, "<this>");
        // Unlike toMangaInfoEntity, this keeps the shikiLink as the last argument.
        return new MangaInfo($this$toMangaInfo.getSite(), $this$toMangaInfo.getUrl(), $this$toMangaInfo.getFirstChapterUrl(), $this$toMangaInfo.getPoster(), $this$toMangaInfo.getType(), $this$toMangaInfo.getNames(), $this$toMangaInfo.getChapterAmount(), $this$toMangaInfo.getGenres(), $this$toMangaInfo.getAgeOfRestriction(), $this$toMangaInfo.getStatus(), $this$toMangaInfo.getRating(), $this$toMangaInfo.getDateOfReleased(), $this$toMangaInfo.getDescription(), $this$toMangaInfo.getSeeAlso(), $this$toMangaInfo.getLinkedMangas(), $this$toMangaInfo.isFavorite(), $this$toMangaInfo.getShikiLink());
    }
}
