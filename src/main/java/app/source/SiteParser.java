/*
 * Declares a second set of per-site content operations, each taking the Site it targets.
 * listCategories and supportsSearch return directly. Every other method is a Kotlin suspend
 * function that takes a Continuation and returns either its result or the COROUTINE_SUSPENDED
 * marker.
 */
package app.source;

import kotlin.coroutines.Continuation;

import java.util.List;

import org.json.JSONException;

import ru.bramemex.aniblast.domain.models.ParseException;
import ru.bramemex.aniblast.domain.models.Site;

public interface SiteParser {
    List listCategories(Site site);

    Object loadHome(Site site, Continuation continuation);

    boolean supportsSearch(Site site);

    Object search(Site site, String str, int i, Continuation continuation);

    Object getTitleDetails(Site site, String str, Continuation continuation) throws ParseException;

    Object getChapterPages(Site site, List list, String str, int i, Continuation continuation) throws ParseException;

    Object getLatest(Site site, Continuation continuation);

    Object getSeriesInfo(Site site, String str, Continuation continuation) throws ParseException;

    Object fetchPopular(Site site, Continuation continuation) throws ParseException;

    /**
     * getCatalogPage also declares org.json's JSONException next to ParseException, so callers
     * handle both kinds of failure.
     */
    Object getCatalogPage(Site site, int i, int i2, Continuation continuation) throws JSONException, ParseException;

    /**
     * One episode of a title with its playlists (an EpisodeDto).
     */
    Object getEpisode(Site site, int animeId, int episode, Continuation continuation) throws ParseException;
}
