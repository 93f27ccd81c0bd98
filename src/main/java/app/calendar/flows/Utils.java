package app.calendar.flows;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.state.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Plain helpers (hash folds, string concatenation, SQL batches) and the flows' mapping through
 * app.state.MappingCollector (collectAt). The helpers that name other parts' classes (DI
 * providers) or library insides stand in app.calendar.flows.outlines.Utils.
 */
public abstract class Utils {
    // Fails for any value other than null.
    public static void assertNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static Object collectAt(FlowCollector flowCollector, int id, Flow flow, Continuation continuation) {
        return flow.collect(new MappingCollector(flowCollector, id), continuation);
    }

    /**
     * A null prefix throws NullPointerException from the StringBuilder constructor, while a null
     * suffix is appended as the text "null".
     */
    public static String concatBuilder(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    /**
     * Long.hashCode XORs the high and low 32 bits together. Example: value 5, offset 1 and
     * multiplier 31 give (5 + 1) * 31 = 186. Overflow wraps silently.
     */
    public static int hashLong(long value, int offset, int multiplier) {
        return (Long.hashCode(value) + offset) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. True with offset 0 and multiplier
     * 31 gives 38161.
     */
    public static int hashBoolean(boolean value, int offset, int multiplier) {
        return (Boolean.hashCode(value) + offset) * multiplier;
    }

    /**
     * The same fold as hashBoolean for an object that must be non-null: (hash + offset) * multiplier.
     */
    public static int addHash(Object value, int offset, int multiplier) {
        return (value.hashCode() + offset) * multiplier;
    }

    /**
     * The same null rule as concatBuilder applies: only the prefix must be non-null.
     */
    public static String concatWithInt(String prefix, int number) {
        return new StringBuilder(prefix).append(number).toString();
    }

    public static String concatIntString(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    public static String concatMixed(String prefix, int number, String middle, int number2) {
        return new StringBuilder(prefix).append(number).append(middle).append(number2).toString();
    }

    /**
     * Unlike the builder helpers, a null in either argument becomes "null" instead of throwing.
     */
    public static String concat(String a, String b) {
        return a + b;
    }

    /**
     * Appends to the caller's builder and returns its whole contents, not only the added part.
     */
    public static String appendIntChar(StringBuilder builder, int number, char ch) {
        builder.append(number);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendLongChar(StringBuilder builder, long number, char ch) {
        builder.append(number);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendLongString(StringBuilder builder, long number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringChar(StringBuilder builder, String text, char ch) {
        builder.append(text);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    /**
     * Returns the builder itself, so callers can keep appending.
     */
    public static StringBuilder buildMixed(String prefix, int number, String middle, int number2, String suffix) {
        return new StringBuilder(prefix).append(number).append(middle).append(number2).append(suffix);
    }

    public static StringBuilder concatThree(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix);
    }

    /**
     * Runs the statements in argument order. If one throws, the later ones are skipped, and
     * earlier ones are not rolled back here.
     */
    public static void executeStatements(SupportSQLiteDatabase database, String s1, String s2, String s3, String s4) {
        database.execSQL(s1);
        database.execSQL(s2);
        database.execSQL(s3);
        database.execSQL(s4);
    }
}
