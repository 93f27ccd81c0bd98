/*
 * Turns an episode page URL into a list of playable qualities, cached per URL and episode key.
 * requestStream reads an HLS master URL from the page's video data-parameters JSON, along with an
 * optional DASH URL and quality, then downloads the master playlist. The playlist's first
 * EXT-X-MEDIA audio playlist is paired with every EXT-X-STREAM-INF variant, and the DASH link is
 * appended when present. Missing parameters or any exception give null and cache nothing.
 */
package app.source.aniboom;

import app.coroutines.CoroutineUtils;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import kotlin.Pair;
import kotlin.Result.Failure;

import collections.CollectionUtils;

import app.cache2.CacheItem;
import app.cache2.TimedLruCache;

import kotlin.coroutines.Continuation;

import com.google.gson.JsonParser;

import app.playlist2.VideoSource2;

import app.tasks.BooleanFormatUtils;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;


import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.VideoData;
import ru.bramemex.aniblast.domain.models.VideoQuality;
import ru.bramemex.aniblast.domain.models.VideoSource;

import text.match.StringUtils;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class AniboomVideoExtractor implements VideoSource2 {
   public final TimedLruCache cache;

   public AniboomVideoExtractor() {
      // The cache is given 30 minutes in milliseconds, 1,800,000.
      this.cache = new TimedLruCache(TimeUnit.MINUTES.toMillis(30L));
   }

   @Override
   public final String getSourceName() {
      return "aniboom";
   }

   @Override
   public final Object requestStream(String url, String episodeKey, Continuation continuation) {
      // The key is built from url, a colon and episodeKey, so each episode of one page gets its
      // own entry.
      String cacheKey = BooleanFormatUtils.concat(url, ":", episodeKey);
      TimedLruCache cache = this.cache;
      List cached = (List) cache.getFresh(cacheKey);
      if (cached != null) {
         return cached;
      }
      Object result;
      try {
         Connection connection = Jsoup.connect(url);
         // The 3000 ms limit applies to this page request only; the playlist request below keeps
         // Jsoup's default timeout.
         connection.timeout(3000);
         connection.headers(CollectionUtils.mapOf(
               new Pair("user-agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/140.0.0.0 YaBrowser/25.10.0.0 Safari/537.36"),
               new Pair("referer", Site.ANIME_GO.getBaseUrl())));
         // Without this, Jsoup rejects responses whose content type is not HTML or XML.
         connection.ignoreContentType(true);
         Element video = connection.get().selectFirst("video");
         Attributes attributes;
         String parameters;
         if (video != null && (attributes = video.attributes()) != null) {
            parameters = attributes.hasKey("data-parameters") ? attributes.get("data-parameters") : null;
         } else {
            parameters = null;
         }
         // A missing video element or attribute returns null without caching, so the next call
         // fetches the page again.
         if (parameters == null) {
            return null;
         }
         // The hls field is itself a JSON string, so it is parsed a second time to reach src; a
         // missing field throws here and the outer catch returns null.
         String hlsUrl = JsonParser.parseString(JsonParser.parseString(parameters).getAsJsonObject().get("hls").getAsString()).getAsJsonObject().get("src").getAsString();

         Object qualityResult;
         try {
            qualityResult = Integer.valueOf(JsonParser.parseString(JsonParser.parseString(parameters).getAsJsonObject().get("qualityVideo").getAsString()).getAsInt());
         } catch (Throwable e) {
            qualityResult = CoroutineUtils.createFailure(e);
         }
         // Quality and DASH URL are optional: a parse failure becomes null here instead of ending
         // the request.
         Integer quality = (Integer) (qualityResult instanceof Failure ? null : qualityResult);

         Object dashResult;
         try {
            dashResult = JsonParser.parseString(JsonParser.parseString(parameters).getAsJsonObject().get("dash").getAsString()).getAsJsonObject().get("src").getAsString();
         } catch (Throwable e) {
            dashResult = CoroutineUtils.createFailure(e);
         }
         String dashUrl = (String) (dashResult instanceof Failure ? null : dashResult);

         Connection hlsConnection = Jsoup.connect(hlsUrl);
         hlsConnection.headers(CollectionUtils.mapOf(
               new Pair("user-agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/140.0.0.0 YaBrowser/25.10.0.0 Safari/537.36"),
               new Pair("referer", "aniboom.one")));
         hlsConnection.ignoreContentType(true);
         Document playlist = hlsConnection.get();

         // Directory of the master playlist, prefixed to the relative playlist names
         String baseUrl;
         if (StringUtils.contains(hlsUrl, "master_device.m3u8")) {
            baseUrl = StringUtils.substringBefore("master_device.m3u8", hlsUrl);
         } else if (StringUtils.contains(hlsUrl, "master.m3u8")) {
            baseUrl = StringUtils.substringBefore("master.m3u8", hlsUrl);
         } else {
            // Otherwise the base is everything before the last slash plus the slash again, e.g.
            // a/b/x.m3u8 gives a/b/.
            baseUrl = StringUtils.substringBeforeLast(hlsUrl, "/") + "/";
         }

         Pattern mediaPattern = Pattern.compile("(#EXT-X-MEDIA:)+[\\S]*[ ]*[\\S]*(m3u8\") * ");
         // Jsoup parses the playlist as HTML, so text() joins its lines with single spaces; the
         // patterns therefore match a tag plus its space-separated tokens instead of whole lines.
         String playlistText = playlist.text();
         Matcher mediaMatcher = mediaPattern.matcher(playlistText);
         MatchResult mediaMatch = new Regex(mediaPattern).find(playlistText, 0);
         String mediaLine;
         if (mediaMatch != null) {
            mediaLine = mediaMatch.getValue();
         } else {
            mediaLine = null;
         }

         Pattern uriPattern = Pattern.compile("URI=\"[\\S]*(m3u8\")");
         // With no EXT-X-MEDIA entry, mediaLine is null and this call throws, as does the next
         // find without a URI attribute; the outer catch then returns null, so an audio entry is
         // required for any result.
         Matcher uriMatcher = uriPattern.matcher(mediaLine);
         String uri = new Regex(uriPattern).find(mediaLine, 0).getValue();
         Pattern filePattern = Pattern.compile("[\\w]*(\\.m3u8)");
         Matcher fileMatcher = filePattern.matcher(uri);
         // Only the word characters just before .m3u8 are kept, e.g. URI="a1.m3u8" gives baseUrl
         // plus a1.m3u8.
         String audioUrl = baseUrl + new Regex(filePattern).find(uri, 0).getValue();

         ArrayList qualities = new ArrayList<>();
         result = qualities;
         Regex streamRegex = new Regex("(#EXT-X-STREAM-INF:)+[\\S]*[ ]*[\\S]*(m3u8)*");
         String streamText = playlist.text();
         Iterable streamMatches = (Iterable) SequencesKt.toList(streamRegex.findAll(streamText, 0));
         ArrayList streamLines = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(streamMatches, 10));
         for (MatchResult match : (Iterable<MatchResult>) streamMatches) {
            streamLines.add(match.getValue());
         }

         Iterator iterator = streamLines.iterator();
         while (iterator.hasNext()) {
            String streamLine = (String) iterator.next();
            // A malformed stream entry is skipped
            try {
               Pattern resolutionPattern = Pattern.compile("(\\d+x\\d+)");
               Matcher resolutionMatcher = resolutionPattern.matcher(streamLine);
               // Example: RESOLUTION=1920x1080 splits into 1920 and 1080, and the smaller, 1080,
               // becomes the quality name; a line without a resolution throws and is skipped.
               String resolution = new Regex(resolutionPattern).find(streamLine, 0).getValue();
               String[] separators = new String[]{"x"};
               Iterator sides = ((Iterable) StringUtils.split(resolution, separators)).iterator();
               if (!sides.hasNext()) {
                  throw new NoSuchElementException();
               }
               int smallestSide = Integer.parseInt((String) sides.next());
               while (sides.hasNext()) {
                  int side = Integer.parseInt((String) sides.next());
                  if (smallestSide > side) {
                     smallestSide = side;
                  }
               }
               String qualityName = String.valueOf(smallestSide);
               Pattern urlPattern = Pattern.compile("(\\S+\\.m3u8)");
               Matcher urlMatcher = urlPattern.matcher(streamLine);
               // The first space-free run ending in .m3u8 is the variant's playlist name, joined
               // to baseUrl; every variant shares the same audioUrl.
               String streamUrl = baseUrl + new Regex(urlPattern).find(streamLine, 0).getValue();
               qualities.add(new VideoQuality(qualityName,
                     new VideoData(audioUrl, streamUrl, null, VideoSource.ANIBOOM)));
            } catch (Throwable e) {
               CoroutineUtils.createFailure(e);
            }
         }

         // The DASH entry comes last, without a separate audio URL, and only when both optional
         // values parsed.
         if (quality != null && dashUrl != null) {
            qualities.add(new VideoQuality(quality.toString(),
                  new VideoData(null, dashUrl, null, VideoSource.ANIBOOM)));
         }
         // Stored only after the playlist was processed; the list may be empty when no variant
         // line parsed.
         cache.put(cacheKey, new CacheItem(qualities, System.currentTimeMillis()));
      } catch (Throwable e) {
         result = CoroutineUtils.createFailure(e);
      }

      // Success returns the list just built; a failure from the outer catch returns null.
      return result instanceof Failure ? null : (List) result;
   }
}
