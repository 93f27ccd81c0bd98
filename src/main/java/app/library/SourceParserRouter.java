/*
 * Routes each SiteLoader call to one of the manga parsers held in a HashSet. Every overridden
 * method first picks a parser through resolveParser, then forwards the same arguments, including
 * the continuation, and returns that parser's result. The choice falls back from the parser for
 * the requested site to the one for the current manga site, and then to the first parser in the
 * set.
 */
package app.library;

import collections.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.playlist2.LocalSiteSource;
import app.source.SiteLoader;
import app.titles5.SiteResolver;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import ru.bramemex.aniblast.domain.models.ParseException;
import ru.bramemex.aniblast.domain.models.Site;

public final class SourceParserRouter implements SiteLoader {
   public final SiteResolver currentSiteUseCase;
   public final HashSet mangaParsers;

   public SourceParserRouter(SiteResolver currentSiteUseCase, HashSet mangaParsers) {
      Intrinsics.checkNotNullParameter(currentSiteUseCase, "currentSiteUseCase");
      Intrinsics.checkNotNullParameter(mangaParsers, "mangaParsers");
      this.currentSiteUseCase = currentSiteUseCase;
      this.mangaParsers = mangaParsers;
   }

   @Override
   public final List listGenres(Site site) {
      // Of the routed calls, only this one null-checks the site before routing.
      Intrinsics.checkNotNullParameter(site, "site");
      return this.resolveParser(site).listGenres(site);
   }

   @Override
   public final Object loadFeatured(Site site, Continuation completion) {
      return this.resolveParser(site).loadFeatured(site, completion);
   }

   @Override
   public final boolean hasFilters(Site site) {
      return this.resolveParser(site).hasFilters(site);
   }

   @Override
   public final Object browse(Site site, String query, int page, Continuation completion) {
      return this.resolveParser(site).browse(site, query, page, completion);
   }

   @Override
   public final Object getTitle(Site site, String url, Continuation completion) throws ParseException {
      return this.resolveParser(site).getTitle(site, url, completion);
   }

   @Override
   public final Object getRecent(Site site, Continuation completion) throws ParseException {
      return this.resolveParser(site).getRecent(site, completion);
   }

   @Override
   public final Object getAuthor(Site site, String url, Continuation completion) throws ParseException {
      return this.resolveParser(site).getAuthor(site, url, completion);
   }

   @Override
   public final Object getSearchResults(Site site, String query, int page, Continuation completion) {
      return this.resolveParser(site).getSearchResults(site, query, page, completion);
   }

   @Override
   public final Object getPopular(Site site, Continuation completion) {
      return this.resolveParser(site).getPopular(site, completion);
   }

   @Override
   public final Object getSchedule(Site site, Continuation completion) {
      return this.resolveParser(site).getSchedule(site, completion);
   }

   @Override
   public final Object getImages(Site site, List pages, String url, int index, Continuation completion) throws ParseException {
      return this.resolveParser(site).getImages(site, pages, url, index, completion);
   }

   // Picks the parser for the given site, else the one for the current manga site, else the first one.
   public final LocalSiteSource resolveParser(Site site) {
      // The parser set is iterated up to twice, first for the requested site and then for the
      // current manga site.
      Iterable parsers = this.mangaParsers;
      Iterator iterator = parsers.iterator();
      Object fallback;
      Object candidate;
      // Scans until a parser whose getSite is the same object as site, compared by reference.
      do {
         boolean hasNext = iterator.hasNext();
         fallback = null;
         if (!hasNext) {
            // No parser matched the requested site, so both candidate and fallback are null at
            // this point.
            candidate = null;
            break;
         }
         candidate = iterator.next();
      } while (((LocalSiteSource) candidate).getSite() != site);

      LocalSiteSource parser = (LocalSiteSource) candidate;
      if (parser == null) {
         for (Object item : parsers) {
            // getMangaSite is asked again for each parser; for example, a request for site C with
            // parsers for A and B and a current manga site of B returns B's parser.
            if (((LocalSiteSource) item).getSite() == this.currentSiteUseCase.getMangaSite()) {
               fallback = item;
               break;
            }
         }
         parser = (LocalSiteSource) fallback;
         if (parser == null) {
            // HashSet order is unspecified, so which parser counts as first, and which wins when
            // two report the same site, is not fixed.
            parser = (LocalSiteSource) CollectionUtils2.first(parsers);
         }
         return parser;
      }
      return parser;
   }
}
