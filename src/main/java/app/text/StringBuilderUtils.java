/*
 * Static helpers for hand-written toString, hashCode and Parcel code, plus pixel conversion. Most
 * text helpers delegate to appendValue: they finish a StringBuilder with one value and a closing
 * text, then return the whole built text. The hash helpers fold one field into a running hash as
 * (field hash + hash so far) * multiplier, one overload each for int, long, boolean and object
 * fields. Because the many aliases share a single body, a change to appendValue, hashInt or
 * hashObject changes every caller of those aliases.
 */
package app.text;

import android.content.res.Resources;
import android.os.Parcel;
import android.util.TypedValue;

import java.util.Collection;
import java.util.Iterator;

/**
 * The string and hash helpers that Kotlin's generated toString and hashCode call in the decompiled
 * files (R8 folded them into shared helpers): "append the last field and the closing text", and
 * "(hash of the field + hash so far) * 31". BooleanFormatUtils is another name of it.
 */
public class StringBuilderUtils {
    /**
     * Protected so that BooleanFormatUtils can extend the class. Every member is static, so no
     * instance is needed.
     */
    protected StringBuilderUtils() {
    }

    /** Appends value and suffix and returns the whole text. */
    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        // StringBuilder.append(Object) writes "null" for a null value.
        builder.append(value);
        builder.append(suffix);
        // Returns everything the builder holds, not just the appended part. For example, a builder
        // holding "Item(id=" with value 5 and suffix ")" gives "Item(id=5)". The builder keeps
        // that text afterwards.
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendIntAndClose(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendString(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendIntString(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendInt(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String buildString(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String finishWithString(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String finishWithInt(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String finishWith(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendTextAndFinish(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendStringAndClose(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String g(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String formatInt(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendIntAndFinish(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String append(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendBooleanString(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendBoolean(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendBooleanAndClose(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendBooleanAndFinish(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String l(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String formatBoolean(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String finishWithBoolean(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendField(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    /** Appends first, separator and second (the user agent's "; manufacturer product" part). */
    public static void appendAll(StringBuilder builder, String separator, String first, String between, String second) {
        // The separator goes in front of first, and between goes in the middle. For example, "; ",
        // "X", " ", "Y" appends "; X Y".
        builder.append(separator).append(first).append(between).append(second);
    }

    /** (value + hash) * multiplier, as a data class hashCode folds an Int field. */
    public static int hashInt(int value, int hash, int multiplier) {
        // Integer.hashCode returns the value itself. For example, value 7, hash 0 and multiplier
        // 31 give 217. Int overflow wraps around silently.
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineIntHash(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** (value.hashCode() + hash) * multiplier, as a data class hashCode folds a non-null field. */
    public static int hashObject(Object value, int hash, int multiplier) {
        // Calls hashCode on the value, so a null value throws NullPointerException. Callers must
        // fold null fields some other way.
        return (value.hashCode() + hash) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return hashObject(value, hash, multiplier);
    }

    public static int hashList(Object value, int hash, int multiplier) {
        return hashObject(value, hash, multiplier);
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return hashObject(value, hash, multiplier);
    }

    public static int accumulateHash(Object value, int hash, int multiplier) {
        return hashObject(value, hash, multiplier);
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return hashObject(value, hash, multiplier);
    }

    public static int addHash(boolean value, int hash, int multiplier) {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, true with hash 0
        // and multiplier 31 gives 38161.
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static String concat(Object first, Object second, Object third) {
        // The leading empty string makes this string concatenation, even when none of the
        // arguments is a String. A null argument becomes "null"; for example, ("a", 1, null) gives
        // "a1null".
        return "" + first + second + third;
    }

    public static String join(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String first, int value, String second) {
        // Starts a builder with the first field already written. For example, ("Item(id=", 3, ",
        // name=") holds "Item(id=3, name=", ready for appendValue to finish.
        return new StringBuilder(first).append(value).append(second);
    }

    public static StringBuilder beginQuery(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Writes the size of the collection to the parcel and returns its iterator for the elements. */
    public static Iterator writeSizeAndIterate(Collection collection, Parcel parcel) {
        // The size is written before any element, so the reading side can take the count first.
        // The caller must then write every element from the returned iterator, in iteration order.
        parcel.writeInt(collection.size());
        return collection.iterator();
    }

    public static Iterator writeIterator(Collection collection, Parcel parcel) {
        return writeSizeAndIterate(collection, parcel);
    }

    /** The value in the given TypedValue unit (1 is dp) as whole pixels of the system display. */
    public static int applyDimension(int unit, float value) {
        // Uses the system's display metrics rather than a Context's, and the int cast truncates
        // toward zero. For example, 3 dp at density 2.75 is 8.25, which becomes 8.
        return (int) TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }

    public static int toPx(int unit, float value) {
        return applyDimension(unit, value);
    }

    public static int toPixels(int unit, float value) {
        return applyDimension(unit, value);
    }

    public static int toPixelSize(int unit, float value) {
        return applyDimension(unit, value);
    }

    public static int dpToPx(int unit, float value) {
        // Converts with the unit it is given, exactly like applyDimension.
        return applyDimension(unit, value);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** (Long.hashCode(value) + hash) * multiplier, as a data class hashCode folds a Long field. */
    public static int mixLong(long value, int hash, int multiplier) {
        // Long.hashCode folds the high and low 32 bits together with XOR. For example, 1L << 32
        // hashes to 1, so with hash 0 and multiplier 31 the result is 31.
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int mixString(Object value, int hash, int multiplier) {
        return hashObject(value, hash, multiplier);
    }

    public static String closeWithString(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String closeWithInt(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String closeWithLong(StringBuilder builder, Object value, String suffix) {
        // Finishes the builder the same way as every other text alias, through appendValue.
        return appendValue(builder, value, suffix);
    }
}
