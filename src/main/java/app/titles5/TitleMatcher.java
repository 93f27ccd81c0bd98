/*
 * Picks the first search result whose main or alternative name, trimmed and lowercased, is close
 * to the wanted title or original title. findMatchingTitle walks the results in list order and
 * tests each with isSimilar; the first hit ends the walk, and no hit returns null.
 */
package app.titles5;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto;

import text.match.StringSimilarity;
import text.match.StringUtils;

/**
 * A title's match among a site's search results by its names (moved here from the
 * app.media.CommonHelpers hub, out of the build, for app.library.EventFilter's helpers).
 */
public final class TitleMatcher {
    private TitleMatcher() {
    }

public static SimpleTitleInfoDto findMatchingTitle(String title, String originalTitle, List entities) {

    Intrinsics.checkNotNullParameter(entities, "entities");

    Intrinsics.checkNotNullParameter(title, "title");

    Iterator it = ((Iterable) entities).iterator();

    Object obj = null;

    while (true) {

        if (!it.hasNext()) {

            break;

        }

        Object next = it.next();

        SimpleTitleInfoDto titleInfoDto = (SimpleTitleInfoDto) next;

        String alternativeTitle = normalize(titleInfoDto.getNames().getAlternativeTitle());

        // A missing name becomes empty so that isSimilar's length calls never see null.
        if (alternativeTitle == null) {

            alternativeTitle = "";

        }

        String mainTitle = normalize(titleInfoDto.getNames().getTitle());

        if (mainTitle == null) {

            mainTitle = "";

        }

        // A null originalTitle is compared as an empty string; the four pairs are tried in order
        // and the first true one wins.
        if (isSimilar(mainTitle, title)

                || isSimilar(mainTitle, originalTitle == null ? "" : originalTitle)

                || isSimilar(alternativeTitle, title)

                || isSimilar(alternativeTitle, originalTitle != null ? originalTitle : "")) {

            obj = next;

            break;

        }

    }

    return (SimpleTitleInfoDto) obj;

}

public static boolean isSimilar(String first, String second) {

    // The comparison passes when its result is shorter than 40% of second's length: for second
    // "naruto" (6 characters) the limit is 2.4, so a result of length 2 passes and 3 fails.
    String shorter = first.length() <= second.length() ? first : second;

    String longer = first.length() <= second.length() ? second : first;

    // (app.similarity.TextDiff.diff is text.match.StringSimilarity.compare)
    return StringSimilarity.INSTANCE.compare(shorter, longer).length() < second.length() * 0.4f;

}

/**
 * Returns null only for null input; otherwise the trimmed, locale-independent lowercase form.
 */
public static String normalize(String str) {

    if (str != null) {

        String trimmed = StringUtils.trim(str).toString();

        if (trimmed != null) {

            String lowerCase = trimmed.toLowerCase(Locale.ROOT);

            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

            return lowerCase;

        }

    }

    return null;

}
}
