/*
 * Turns each internal action from the title-list store into the one-shot effect the screen acts
 * on, or into null when the action needs no effect. The single map method tests the action's class
 * in a fixed order and builds the matching effect from the fields it needs. The title type given
 * at construction picks the anime or manga variant of the site list, the filter screen and the
 * title page. Those branches read the type's ordinal, take the anime variant for 0 and the manga
 * one for 1, and throw NoWhenBranchMatchedException for any other value.
 */
package app.calendar.flows;

import app.list.event.ClearEffect;
import app.list.event.ClearEvent;
import app.list.event.LinkEvent;
import app.list.event.OpenAllDownloadedAction;
import app.list.event.OpenAnimeFiltersEffect;
import app.list.event.OpenAnimePageEffect;
import app.list.event.OpenGroupedCalendarAction;
import app.list.event.OpenMangaChapterAction;
import app.list.event.OpenMangaFiltersEffect;
import app.list.event.OpenLinkEffect;
import app.list.event.OpenMangaChapterEffect;
import app.list.event.OpenSettingsEffect;
import app.list.event.OpenMangaPageEffect;
import app.list.event.OpenSettingsAction;
import app.list.event.OpenSitesSelectorAction;
import app.list.event.OpenSitesSelectorEffect;
import app.list.event.OpenTitleFiltersAction;
import app.list.event.OpenTitlePageAction;
import app.list.event.OpenVideoPlayerAction;
import app.list.event.PagingEventSink;
import app.list.event.ReloadTitleListRequest;
import app.list.event.ScrollToTopRequest;
import app.list.event.SearchClearedEffect;
import app.list.event.SetSpeechTextValueAction;
import app.list.event.ShowSnackBarResAction;
import app.list.event.ShowToastMessageAction;
import app.list.event.StartVoiceInputRequest;
import app.list.event.UpdateSearchQuery;
// (the mapper's effects under the names the screen's events stand by)
import app.list.event.OpenPlayerAtEpisodeAction;
import app.list.event.OpenTitleCalendarAction;
import app.list.event.ReloadTitleListAction;
import app.list.event.ScrollToTopSignal;
import app.list.event.SetSpeechTextAction;
import app.list.event.ShowSnackBarAction;
import app.list.event.ShowToastAction;
import app.list.event.StartVoiceInputAction;

import app.media.Intrinsics;
import flow.Mapper;

import kotlin.NoWhenBranchMatchedException;

import ru.bramemex.aniblast.domain.models.AnimeVideo;
import ru.bramemex.aniblast.domain.models.MangaChapter;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;

import text.match.StringUtils;

public final class InternalActionMapper implements Mapper {
    /**
     * Fixed for the life of the mapper. It is read by the site-selector, filter, all-downloaded
     * and title-page branches.
     */
    public final TitleType titleType;

    public InternalActionMapper(TitleType titleType) {
        this.titleType = titleType;
    }

    @Override
    public final Object map(Object obj) {
        // (every result of the store comes here, state updates too, which give no effect)
        Object sharedEmitter = obj;
        Intrinsics.s(sharedEmitter, "internalAction");
        boolean z = sharedEmitter instanceof ClearEvent;
        TitleType titleType = this.titleType;

        if (z) {
            return ClearEffect.INSTANCE;
        }
        if (sharedEmitter instanceof ScrollToTopRequest) {
            return ScrollToTopSignal.INSTANCE;
        }
        // Only a null query or one that StringUtils.isBlank accepts gives SearchClearedEffect. For
        // example, "" or "   " clears the search, while "one" returns null, so typing yields no
        // effect and only emptying the box does.
        if (sharedEmitter instanceof UpdateSearchQuery) {
            String str = ((UpdateSearchQuery) sharedEmitter).query;
            if (str == null || StringUtils.isBlank(str)) {
                return SearchClearedEffect.INSTANCE;
            }
            return null;
        }
        if (sharedEmitter instanceof ReloadTitleListRequest) {
            return ReloadTitleListAction.INSTANCE;
        }
        if (sharedEmitter instanceof OpenGroupedCalendarAction) {
            return new OpenTitleCalendarAction(((OpenGroupedCalendarAction) sharedEmitter).calendarItems);
        }
        if (sharedEmitter instanceof OpenMangaChapterAction) {
            // The effect gets the chapter's url and the manga info rather than the whole chapter
            // object.
            MangaChapter mangaChapter = ((OpenMangaChapterAction) sharedEmitter).mangaChapter;
            return new OpenMangaChapterEffect(mangaChapter.getChapter().getUrl(), mangaChapter.getMangaInfo());
        }
        boolean z2 = sharedEmitter instanceof OpenVideoPlayerAction;
        // obj2 stays null unless the title-page branch sets it. Any action class with no branch
        // therefore maps to null instead of throwing.
        Object obj2 = null;
        if (z2) {
            AnimeVideo animeVideo = ((OpenVideoPlayerAction) sharedEmitter).video;
            // Only the episode number and the anime info reach the player effect, so the player
            // opens at that episode of that title.
            return new OpenPlayerAtEpisodeAction(animeVideo.getEpisode().getEpisodeNumber(), animeVideo.getAnimeInfo());
        }
        if (sharedEmitter instanceof OpenSitesSelectorAction) {
            // The selected site is passed on together with the full site list for this mapper's
            // kind. Ordinal 0 gives the anime sites and 1 gives the manga sites.
            int ordinal = titleType.ordinal();
            if (ordinal == 0) {
                return new OpenSitesSelectorEffect(((OpenSitesSelectorAction) sharedEmitter).site, Site.Companion.getAnimeSites());
            }
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return new OpenSitesSelectorEffect(((OpenSitesSelectorAction) sharedEmitter).site, Site.Companion.getMangaSites());
        }
        if (sharedEmitter instanceof OpenTitleFiltersAction) {
            int ordinal2 = titleType.ordinal();
            if (ordinal2 == 0) {
                return OpenAnimeFiltersEffect.INSTANCE;
            }
            if (ordinal2 != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return OpenMangaFiltersEffect.INSTANCE;
        }
        // This test is inverted. Every action except the speech-text one goes through the checks
        // inside, and the speech-text action is handled by the return at the end.
        if (!(sharedEmitter instanceof SetSpeechTextValueAction)) {
            if (sharedEmitter instanceof StartVoiceInputRequest) {
                return StartVoiceInputAction.INSTANCE;
            }
            if (sharedEmitter instanceof ShowSnackBarResAction) {
                // The snack bar always shows the same string resource.
                return new ShowSnackBarAction(2131952310);
            }
            if (sharedEmitter instanceof ShowToastMessageAction) {
                return new ShowToastAction(((ShowToastMessageAction) sharedEmitter).message);
            }
            if (sharedEmitter instanceof OpenSettingsAction) {
                return new OpenSettingsEffect(((OpenSettingsAction) sharedEmitter).itemType);
            }
            if (sharedEmitter instanceof LinkEvent) {
                return new OpenLinkEffect(((LinkEvent) sharedEmitter).link);
            }
            if (sharedEmitter instanceof OpenAllDownloadedAction) {
                // The all-downloaded action becomes a PagingEventSink built only from the title
                // type; no field of the action is read.
                return new PagingEventSink(titleType);
            }
            if (sharedEmitter instanceof OpenTitlePageAction) {
                // The url and the site come from the clicked item. The title type then picks the
                // anime or manga page effect.
                SimpleTitleInfoItem simpleTitleInfoItem = ((OpenTitlePageAction) sharedEmitter).simpleTitleInfoItem;
                String url = simpleTitleInfoItem.getUrl();
                Site site = simpleTitleInfoItem.getSite();
                int ordinal3 = titleType.ordinal();
                if (ordinal3 == 0) {
                    obj2 = new OpenAnimePageEffect(url, site);
                } else {
                    if (ordinal3 != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    obj2 = new OpenMangaPageEffect(url, site);
                }
            }
            // This value is the page effect when the title-page branch ran, and null for any
            // action that matched nothing.
            return obj2;
        }
        return new SetSpeechTextAction(((SetSpeechTextValueAction) sharedEmitter).text);
    }
}
