/*
 * Declares per-site content operations, each taking the Site it targets. listGenres and hasFilters
 * return directly. Every other method is a Kotlin suspend function: it takes a Continuation and
 * returns either its result or the COROUTINE_SUSPENDED marker.
 */
package app.source;

import kotlin.coroutines.Continuation;

import java.util.List;

import ru.bramemex.aniblast.domain.models.ParseException;
import ru.bramemex.aniblast.domain.models.Site;

public interface SiteLoader {
    List listGenres(Site site);

    Object loadFeatured(Site site, Continuation continuation);

    boolean hasFilters(Site site);

    Object browse(Site site, String str, int i, Continuation continuation);

    /**
     * getTitle, getRecent, getAuthor and getImages declare ParseException, so callers must handle
     * input that cannot be parsed.
     */
    Object getTitle(Site site, String str, Continuation continuation) throws ParseException;

    Object getRecent(Site site, Continuation continuation) throws ParseException;

    Object getAuthor(Site site, String str, Continuation continuation) throws ParseException;

    Object getSearchResults(Site site, String str, int i, Continuation continuation);

    Object getPopular(Site site, Continuation continuation);

    Object getSchedule(Site site, Continuation continuation);

    Object getImages(Site site, List list, String str, int i, Continuation continuation) throws ParseException;
}
