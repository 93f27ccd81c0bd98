/*
 * Turns playlist JSON text into a typed list. parsePlaylist first runs normalizeQualities, which
 * rewrites each episode's qualities into an array of quality and videoData pairs and fills in
 * missing sources. If that step throws, the untouched input is parsed instead. The JSON goes to a
 * shared Gson instance with the type from EpisodePlaylistTypeToken.
 */
package app.data;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.data.source.EpisodePlaylistTypeToken;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import app.coroutines.CoroutineUtils;

import kotlin.Result.Failure;

/**
 * Reshapes playlist JSON, then deserializes it with the type of EpisodePlaylistTypeToken.
 */
public final class PlaylistNormalizer {
    /**
     * Used only by parsePlaylist; normalizeQualities is static and builds its own tree with
     * JsonParser.
     */
    public final Gson client = new Gson();

    // Turns a "qualities" object keyed by quality into an array of {quality, videoData} objects
    // and sets a missing or null "source" of each videoData to UNKNOWN.
    public static String normalizeQualities(String input) {
        // Malformed JSON throws here; parsePlaylist catches this. A root that is not an array is
        // returned as the original string, not reserialized.
        JsonElement root = JsonParser.parseString(input);
        if (!(root instanceof JsonArray)) {
            return input;
        }

        Iterator iterator = root.getAsJsonArray().iterator();
        while (iterator.hasNext()) {
            // Each episode must be a JSON object; any other element throws and ends the whole
            // normalization.
            JsonObject episodeObject = ((JsonElement) iterator.next()).getAsJsonObject();
            JsonElement qualitiesElement = episodeObject.get("qualities");
            // A missing key skips the episode. An explicit JSON null comes back as JsonNull,
            // matches neither branch below and is left unchanged.
            if (qualitiesElement == null) {
                continue;
            }

            // Example: {"720":{"url":"a"}} becomes
            // [{"quality":"720","videoData":{"url":"a","source":"UNKNOWN"}}], with entries in the
            // object's entry order.
            if (qualitiesElement instanceof JsonObject) {
                JsonObject qualitiesObject = qualitiesElement.getAsJsonObject();
                JsonArray qualitiesArray = new JsonArray();
                Iterator qualitiesIterator = qualitiesObject.entrySet().iterator();
                while (qualitiesIterator.hasNext()) {
                    Map.Entry qualityEntry = (Map.Entry) qualitiesIterator.next();
                    Intrinsics.checkNotNull(qualityEntry);
                    final String quality = (String) qualityEntry.getKey();
                    final JsonElement videoDataElement = (JsonElement) qualityEntry.getValue();
                    JsonObject normalizedQualityObject = new JsonObject();
                    normalizedQualityObject.add("quality", quality == null ? JsonNull.INSTANCE : new JsonPrimitive(quality));

                    // Each quality value must be an object, or this throws.
                    JsonObject videoDataObject = videoDataElement.getAsJsonObject();
                    if (!videoDataObject.has("source") ||
                            videoDataObject.get("source") instanceof JsonNull) {
                        // A present, non-null source of any type is kept. The same videoData
                        // object, changed in place, moves into the new array.
                        videoDataObject.add("source", new JsonPrimitive("UNKNOWN"));
                    }
                    normalizedQualityObject.add("videoData", videoDataObject);
                    qualitiesArray.add(normalizedQualityObject);
                }
                // Replaces the old object-shaped qualities member on the episode.
                episodeObject.add("qualities", qualitiesArray);
                continue;
            }

            if (qualitiesElement instanceof JsonArray) {
                Iterator qualityIterator = qualitiesElement.getAsJsonArray().iterator();
                while (qualityIterator.hasNext()) {
                    JsonObject qualityObject = ((JsonElement) qualityIterator.next()).getAsJsonObject();
                    // Only a missing key gives null and is skipped; a JSON null or non-object
                    // videoData fails the cast and throws.
                    JsonObject videoDataObject = (JsonObject) qualityObject.get("videoData");
                    if (videoDataObject == null) {
                        continue;
                    }
                    if (!videoDataObject.has("source") ||
                            videoDataObject.get("source") instanceof JsonNull) {
                        videoDataObject.add("source", new JsonPrimitive("UNKNOWN"));
                    }
                }
            }
        }

        // Reserializes the whole tree compactly, so the input's formatting is not kept.
        String normalized = root.toString();
        Intrinsics.checkNotNullExpressionValue(normalized, "toString(...)");
        return normalized;
    }

    public final List parsePlaylist(String playlistJson) {
        // A null input gives a null list without calling Gson.
        if (playlistJson == null) return null;

        Object normalizedJson;
        try {
            // The catch covers any Throwable, so a partly changed tree is dropped and the raw text
            // is parsed instead.
            normalizedJson = normalizeQualities(playlistJson);
        } catch (Throwable error) {
            normalizedJson = CoroutineUtils.createFailure(error);
        }
        // Falls back to the raw JSON when normalizing failed.
        if (normalizedJson instanceof Failure) {
            normalizedJson = playlistJson;
        }

        Type type = new EpisodePlaylistTypeToken().getType();
        // The cast relies on the failure case having been replaced by playlistJson above. Invalid
        // raw JSON makes fromJson throw, and nothing here catches it.
        return (List) client.fromJson((String) normalizedJson, type);
    }
}
