/*
 * Static pass-throughs to Kotlin's collection functions, so Java callers reach them by plain
 * static calls; most hand their arguments on unchanged, a few reorder them (getOrNull takes the
 * index first) or fill defaults (joinToString). The class keeps no state. A few methods do their
 * own work: the map plus, nullIfEmpty and the concat methods; the hashing and append methods hand
 * on to the inherited StringBuilderUtils helpers.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.text.StringBuilderUtils;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Kotlin's collection functions (kotlin.collections CollectionsKt, ArraysKt, MapsKt, SetsKt) under
 * the names the decompiled files call them by, handing on to them; with the toString/hashCode
 * helpers of StringBuilderUtils. collections.CollectionUtils, CollectionUtils2 and lists.ListUtils
 * are other names of it.
 */
public class CollectionUtils extends StringBuilderUtils {
    protected CollectionUtils() {
    }

    /** app.flows.CollectionUtils.collectAt under the name app.calendar.flows.IndexedFlowCollector's selector 0 calls it by (mode 29: each list as a ContentState). */
    public static Object collectLabelled(kotlinx.coroutines.flow.FlowCollector collector, int mode, kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.Continuation continuation) {
        return app.flows.CollectionUtils.collectAt(collector, mode, flow, continuation);
    }

    /**
     * Returns the iterable's size when it is a Collection, else defaultSize, so callers can
     * presize a list without walking the iterable; sizeOrDefault below is the same call.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> listOfNotNull(T... elements) {
        // Null elements are dropped, so listOfNotNull("a", null, "b") gives [a, b].
        return CollectionsKt.listOfNotNull(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> asList(T[] elements) {
        // Unlike toList, the returned list is backed by the array: set on it writes into the
        // array, and its size is fixed.
        return ArraysKt.asList(elements);
    }

    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        // Returns a new set and leaves the given one unchanged; an element already present adds
        // nothing.
        return SetsKt.plus(set, element);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** The first map's entries, then the second's (which win on equal keys). */
    public static <K, V> LinkedHashMap<K, V> plus(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second) {
        // Copying first into a new map keeps both inputs unchanged; putAll then overwrites, so
        // {a=1, b=2} plus {b=3} gives {a=1, b=3} with a still first.
        LinkedHashMap<K, V> result = new LinkedHashMap<>(first);
        result.putAll(second);
        return result;
    }

    public static <T> Set<T> minus(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    public static <T> List<T> minus(Iterable<? extends T> iterable, T element) {
        // Only the first occurrence is removed: [1, 2, 1] minus 1 gives [2, 1].
        return CollectionsKt.minus(iterable, element);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        // When two pairs share a key, the later pair's value is kept.
        return MapsKt.mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        // Throws NoSuchElementException when the key is absent and the map has no default, rather
        // than returning null as get does.
        return MapsKt.getValue(map, key);
    }

    /** The element at index, or null (index first, as the files pass it). */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // Out of range gives null instead of throwing: index 3 on a three-element list, or index
        // -1, returns null.
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T getOrNull(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T first(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list, where firstOrNull returns null; last and
        // getLast behave the same at the other end.
        return CollectionsKt.first(list);
    }

    public static <T> T first(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T getLast(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> filterNotNull(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    public static <T> List<T> filterNotNull(T[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> ArrayList<T> flatten(Iterable<? extends Iterable<? extends T>> iterables) {
        // Copied into an ArrayList so callers get the concrete mutable type; [[1, 2], [3]] gives
        // [1, 2, 3].
        return new ArrayList<>(CollectionsKt.flatten(iterables));
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        // Returns true only if the collection changed.
        return CollectionsKt.addAll(collection, elements);
    }

    /** joinToString(separator, prefix, postfix, truncated) with Kotlin's defaults for null arguments; mask is unused. */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, int mask) {
        // A limit of -1 means no limit, so truncated is never appended; a null transform uses each
        // element's string form. With only nulls given, [1, 2] becomes "1, 2".
        return CollectionsKt.joinToString(iterable, separator != null ? separator : ", ", prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, truncated != null ? truncated : "...", null);
    }

    /** The list, or null when it is empty. */
    public static <T> List<T> nullIfEmpty(List<T> list) {
        // A null list throws NullPointerException here rather than returning null; toListOrNull is
        // the same check.
        return list.isEmpty() ? null : list;
    }

    public static <T> List<T> toListOrNull(List<T> list) {
        return nullIfEmpty(list);
    }

    public static String concat3(Object first, Object second, Object third) {
        // Starting from an empty string makes + concatenate instead of adding numbers, and null
        // prints as "null": concat3(1, 2, null) gives "12null".
        return "" + first + second + third;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat4(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }

    public static int addHash(Object value, int hash, int multiplier) {
        // addHash and hashMap both hand their three arguments unchanged to the inherited
        // hashObject.
        return hashObject(value, hash, multiplier);
    }

    public static int hashMap(Object value, int hash, int multiplier) {
        return hashObject(value, hash, multiplier);
    }

    public static String appendValueAndClose(StringBuilder builder, Object value, String suffix) {
        // All five append methods hand on to the inherited appendValue with the same arguments, so
        // they differ only in name.
        return appendValue(builder, value, suffix);
    }

    public static String appendListString(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendList(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendTo(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendListAndClose(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }
}
