package app.library;

import collections.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.playlist2.SiteSource;
import app.source.SiteParser;
import app.titles5.SiteResolver;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

import ru.bramemex.aniblast.domain.models.ParseException;
import ru.bramemex.aniblast.domain.models.Site;

/**
 * SiteParser that forwards every call to the anime parser of the given site (the AppComponent's
 * createCacheManager; the anime twin of SourceParserRouter). Its lines stand as kind 27 of the
 * merged app.core.TaggedHolder2, which cannot compile as a whole.
 */
public final class AnimeParserRouter implements SiteParser {
   public final SiteResolver currentSiteUseCase;
   public final HashSet animeParsers;

   public AnimeParserRouter(SiteResolver currentSiteUseCase, HashSet animeParsers) {
      Intrinsics.checkNotNullParameter(currentSiteUseCase, "currentSiteUseCase");
      Intrinsics.checkNotNullParameter(animeParsers, "animeParsers");
      this.currentSiteUseCase = currentSiteUseCase;
      this.animeParsers = animeParsers;
   }

   @Override
   public List listCategories(Site site) {
      Intrinsics.checkNotNullParameter(site, "site");
      return findParserFor(site).listCategories(site);
   }

   @Override
   public Object loadHome(Site site, Continuation continuation) {
      return findParserFor(site).loadHome(site, continuation);
   }

   @Override
   public boolean supportsSearch(Site site) {
      return findParserFor(site).supportsSearch(site);
   }

   @Override
   public Object search(Site site, String str, int i, Continuation continuation) {
      return findParserFor(site).search(site, str, i, continuation);
   }

   @Override
   public Object getTitleDetails(Site site, String str, Continuation continuation) throws ParseException {
      return findParserFor(site).getTitleDetails(site, str, continuation);
   }

   @Override
   public Object getChapterPages(Site site, List list, String str, int i, Continuation continuation) throws ParseException {
      return findParserFor(site).getChapterPages(site, list, str, i, continuation);
   }

   @Override
   public Object getLatest(Site site, Continuation continuation) {
      return findParserFor(site).getLatest(site, continuation);
   }

   @Override
   public Object getSeriesInfo(Site site, String str, Continuation continuation) throws ParseException {
      return findParserFor(site).getSeriesInfo(site, str, continuation);
   }

   @Override
   public Object fetchPopular(Site site, Continuation continuation) throws ParseException {
      return findParserFor(site).fetchPopular(site, continuation);
   }

   @Override
   public Object getCatalogPage(Site site, int i, int i2, Continuation continuation) throws JSONException, ParseException {
      return findParserFor(site).getCatalogPage(site, i, i2, continuation);
   }

   @Override
   public Object getEpisode(Site site, int animeId, int episode, Continuation continuation) throws ParseException {
      return findParserFor(site).getEpisode(site, animeId, episode, continuation);
   }

   /**
    * Looks for a parser whose getSite() is the same object as site. If there is none, the parser
    * for the current anime site is used, then any parser in the set.
    */
   public final SiteSource findParserFor(Site site) {
      Object obj;
      Iterator it = this.animeParsers.iterator();
      while (true) {
         if (!it.hasNext()) {
            obj = null;
            break;
         }
         obj = it.next();
         if (((SiteSource) obj).getSite() == site) {
            break;
         }
      }
      SiteSource siteSource = (SiteSource) obj;
      if (siteSource == null) {
         // Fall back to the parser of the current site, then to any parser.
         Object current = null;
         Iterator it2 = this.animeParsers.iterator();
         while (it2.hasNext()) {
            Object next = it2.next();
            if (((SiteSource) next).getSite() == this.currentSiteUseCase.getAnimeSite()) {
               current = next;
               break;
            }
         }
         siteSource = (SiteSource) current;
         if (siteSource == null) {
            siteSource = (SiteSource) CollectionUtils2.first(this.animeParsers);
         }
         return siteSource;
      }
      return siteSource;
   }
}
