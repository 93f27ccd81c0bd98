/*
 * Groups the repositories and readers that TitleActionReducer and its emitters use, and turns
 * loaded TitleInfo into a ContentLoaded state. buildTitleState derives two flags. The first joins
 * the title's episode or chapter count with a remote-config switch for its type, and the second
 * reflects whether the ShikiLink has a non-blank url. actionHandler is built from this factory, so
 * it works with the same dependencies.
 */
package app.titles3;

import app.library.ParserBundle;
import app.library.RemoteConfigReader;

import app.titles5.DataSourcePair;
import app.titles5.TitleListRepository;
import app.core.AnimeInfoCache;
import app.core.TaggedHolder;
import app.core.TaggedHolder2;
import app.media.RequestConfig;
import app.db.queries.AnimeVideoQuery;
import app.chronology.StreamResolver;
import app.chronology2.TitleChronologyLoader;
import app.playlist2.RemoteConfigRepository;
import kotlin.Result.Failure;
import text.match.StringUtils;
import app.ui.action.ContentLoaded;
import app.coroutines.CoroutineUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink;

public final class TitleStateFactory {
    public final AnimeVideoQuery animeUseCase;
    public final DataSourcePair remoteConfigUseCase;
    public final UpdateTitleExceptionHandler actionHandler;

    public final TitleListRepository favoritesUseCase;
    public final StreamResolver detailsUseCase;
    // (LoadTitleFromSourceLambda's sourceRepository and LoadTitleLambda's titleRepository)
    public final RequestConfig analyticsTracker;
    public final TaggedHolder2 progressUseCase;
    /**
     * Its listing and parser members are the anime and manga repositories that TitleActionReducer
     * deletes history through.
     */
    public final ParserBundle monetizationUseCase;
    public final AnimeInfoCache mangaChaptersUseCase;
    public final TitleChronologyLoader libraryUseCase;

    /**
     * Only the AnimeInfoCache and DataSourcePair arguments are checked for null.
     */
    public TitleStateFactory(AnimeVideoQuery animeVideoQuery, AnimeInfoCache animeInfoCache, StreamResolver streamResolver, TitleChronologyLoader titleChronologyLoader, TaggedHolder2 taggedHolder2, TitleListRepository titleListRepository, RequestConfig requestConfig, DataSourcePair dataSourcePair, ParserBundle parserBundle, TaggedHolder taggedHolder) {
        Intrinsics.checkNotNullParameter(animeInfoCache, "mangaChaptersUseCase");
        Intrinsics.checkNotNullParameter(dataSourcePair, "remoteConfigUseCase");
        this.animeUseCase = animeVideoQuery;
        this.mangaChaptersUseCase = animeInfoCache;
        this.detailsUseCase = streamResolver;
        this.libraryUseCase = titleChronologyLoader;
        this.progressUseCase = taggedHolder2;
        this.favoritesUseCase = titleListRepository;
        this.analyticsTracker = requestConfig;
        this.remoteConfigUseCase = dataSourcePair;
        this.monetizationUseCase = parserBundle;
        // Assigned after every other field, so the handler, which receives this factory, is
        // created once the dependencies are in place.
        this.actionHandler = new UpdateTitleExceptionHandler(this);
    }

    /**
     * Static, with the factory passed in for the remote config it reads; any type other than ANIME
     * or MANGA throws NoWhenBranchMatchedException.
     */
    public static final ContentLoaded buildTitleState(TitleInfo titleInfo, TitleType titleType, TitleStateFactory titleStateFactory) {
        Number intOrNull;
        int i;
        boolean booleanValue;
        ShikiLink shikiLink;
        String url;
        switch (titleType) {
            case ANIME:
                // Anime counts by the last episode number, which is null when the title has no
                // episodes count.
                EpisodesCount episodesCount = titleInfo.getEpisodesCount();
                intOrNull = episodesCount != null ? episodesCount.getLastEpisode() : null;
                break;
            case MANGA:
                intOrNull = titleInfo.getChapterAmount();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // A missing or non-positive count gives 0: a last episode of 12 sets i to 1, while a null
        // chapter amount leaves it 0.
        if ((intOrNull == null ? 0 : intOrNull.intValue()) > 0) {
            i = 1;
        } else {
            i = 0;
        }
        boolean z = false;
        if (i != 0) {
            i = 1;
        } else {
            i = 0;
        }
        DataSourcePair dataSourcePair = titleStateFactory.remoteConfigUseCase;
        // Ordinal 0 reads the anime key, ordinal 1 the manga key, and any other ordinal throws.
        int i2 = titleType.ordinal();
        RemoteConfigRepository remoteConfigRepository = dataSourcePair.primary;
        if (i2 != 0) {
            if (i2 == 1) {
                Object value;
                // The cast to RemoteConfigReader sits inside this try as well, so a repository of
                // another type also lands in the failure path.
                try {
                    // Any exception from the lookup becomes a failure value instead of
                    // propagating.
                    // RemoteConfigSource.getValue gives the value as text
                    value = Boolean.valueOf(((RemoteConfigReader) remoteConfigRepository).remoteConfig.getValue("manga_start_enabled"));
                } catch (Throwable th) {
                    value = CoroutineUtils.createFailure(th);
                }
                boolean z2 = true;
                // A failed lookup falls back to enabled
                if (value instanceof Failure) {
                    value = Boolean.valueOf(z2);
                }
                booleanValue = ((Boolean) value).booleanValue();
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            Object value2;
            try {
                // The anime key is read the same way, with the same fallback to true when reading
                // throws.
                value2 = Boolean.valueOf(((RemoteConfigReader) remoteConfigRepository).remoteConfig.getValue("anime_start_enabled"));
            } catch (Throwable th) {
                value2 = CoroutineUtils.createFailure(th);
            }
            boolean z3 = true;
            if (value2 instanceof Failure) {
                value2 = Boolean.valueOf(z3);
            }
            booleanValue = ((Boolean) value2).booleanValue();
        }
        // Start is offered only when both the remote switch and a positive count hold; a count of
        // 12 with the switch false gives 0.
        if (booleanValue && i != 0) {
            i = 1;
        } else {
            i = 0;
        }
        ShikiLink shikiLink2 = titleInfo.getShikiLink();
        // A null link or a null url short-circuits before isBlank is called, leaving z false.
        if (shikiLink2 != null && (url = shikiLink2.getUrl()) != null && !StringUtils.isBlank(url)) {
            z = true;
        }
        if (!z) {
            shikiLink = null;
        } else {
            shikiLink = shikiLink2;
        }
        // The second argument is the start flag, and the third is true only for a link whose url
        // passed the check above.
        return new ContentLoaded(titleInfo, i != 0, shikiLink != null);
    }
}
