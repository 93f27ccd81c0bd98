package app.calendar.flows;

/* insides of SDKs and libraries that no job of the app calls (their helpers below stay with them):
import app.xml.AttributeType;
*/

import app.di.ActivityComponent;
import app.di.ActivityModule;
import app.di.AppComponent;
import app.di.ProviderFactory;
import app.di.ProviderFactory2;
import app.di.SingletonComponent;

import app.blast.SupplierResolver;
import kotlin.coroutines.Continuation;
import app.state.MappingCollector;
import app.tasks.ViewModelFactory;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.inject.DelegateFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/*
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.measurement.ArgumentChecks;
import com.google.android.gms.internal.measurement.MeasurementCommand;
import com.google.android.gms.internal.measurement.MeasurementRecord;
import com.google.android.gms.internal.measurement.MeasurementSizes;
import com.google.android.gms.internal.play_billing.BillingRecord;
import com.google.android.gms.internal.play_billing.BillingSizes;

import java.util.ArrayList;

import org.xml.sax.Attributes;
*/

public abstract class Utils {
    // Fails for any value other than null.
    public static void assertNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Adds both ints to the computed size; nothing is multiplied.
     */
    /* Play billing's protobuf sizes (an unserved SDK's inside):
    public static int hashIntOffset(int a, int offset, int multiplier) {
        return BillingSizes.computeSize(a) + offset + multiplier;
    }
    */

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

    /* Play services measurement's protobuf sizes (an unserved SDK's inside):
    public static int hashIntSum(int a, int b, int c) {
        return MeasurementSizes.computeSize(a) + b + c;
    }

    public static int hashFourInts(int a, int offset, int multiplier, int d) {
        return MeasurementSizes.computeSize(a) + offset + multiplier + d;
    }
    */

    /**
     * Long.hashCode XORs the high and low 32 bits together. Example: value 5, offset 1 and
     * multiplier 31 give (5 + 1) * 31 = 186. Overflow wraps silently.
     */
    public static int hashLong(long value, int offset, int multiplier) {
        return (Long.hashCode(value) + offset) * multiplier;
    }

    /**
     * Uses the local name, so any namespace prefix on the attribute is ignored.
     */
    /* an XML parser's attribute kinds (a library's inside that nothing of the app calls):
    public static int attributeKind(Attributes attributes, int index) {
        return AttributeType.fromString(attributes.getLocalName(index)).ordinal();
    }
    */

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

    public static Provider wrapFlow(AppComponent appComponent, int id) {
        // The factory runs at most once, and later calls to get return the same instance.
        return DoubleCheck.provider(new ProviderFactory(appComponent, id));
    }

    public static Provider wrapFlowWith(AppComponent appComponentA, SingletonComponent appComponentB, ActivityModule appSettingsModule, ActivityComponent appSettings, int id) {
        return DelegateFactory.create(new ProviderFactory2(appComponentA, appComponentB, appSettingsModule, appSettings, id));
    }

    public static Lazy<ViewModelStoreOwner> collectOn(int id, ViewModelFactory factory, LazyThreadSafetyMode publication) {
        return LazyKt.lazy(publication, new SupplierResolver(id, factory));
    }

    /** The same owner lazy under the name the lists manage screen calls (ListsManageFragment). */
    public static Lazy<ViewModelStoreOwner> lazy(int id, ViewModelFactory factory, LazyThreadSafetyMode publication) {
        return collectOn(id, factory, publication);
    }

    /* Play billing's result and Play services measurement's script interpreter (unserved SDKs' insides):
    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    public static Object getListItem(MeasurementCommand command, int count, ArrayList list, int index) {
        // The argument count is checked before indexing. A bad index still throws
        // IndexOutOfBoundsException from list.get.
        ArgumentChecks.checkArgumentCount(count, command.name(), list);
        return list.get(index);
    }
    */

    public static Object collectIndexed(FlowCollector collector, int index, Flow flow, Continuation continuation) {
        return flow.collect(new FlowMapper(collector, index), continuation);
    }

    /* RecyclerView's own error messages (exceptionLabel is package-private in recyclerview):
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }
    */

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

    /* Play services measurement's and Play billing's records (unserved SDKs' insides):
    // Fails for any value other than null.
    public static void assertNullRecord(MeasurementRecord obj1) {
        if (obj1 != null) {
            throw new ClassCastException();
        }
    }

    // Fails for any value other than null.
    public static void assertNullAccount(BillingRecord obj1) {
        if (obj1 != null) {
            throw new ClassCastException();
        }
    }
    */
}
