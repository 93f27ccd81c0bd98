package app.calendar.flows.outlines;

import app.xml.AttributeType;

import app.di.ActivityComponent;
import app.di.ActivityModule;
import app.di.AppComponent;
import app.di.ProviderFactory;
import app.di.ProviderFactory2;
import app.di.SingletonComponent;

import app.blast.SupplierResolver;
import app.calendar.flows.FlowMapper;
import kotlin.coroutines.Continuation;
import app.state.MappingCollector;
import app.view2.ViewModelFactory;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.inject.DelegateFactory;
import app.inject.DoubleCheck;
import app.inject.Provider;

import app.lazy.CloseableKt;

import app.base.LazyMode;
import app.base.LazyValue;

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

/**
 * The helpers of app.calendar.flows.Utils that name other parts' classes (DI providers, flow
 * collectors, lazy view models) or library insides (billing, measurement, XML attributes,
 * RecyclerView): they build as those classes do, apart from the plain helpers.
 */
public abstract class Utils {
    /**
     * Adds both ints to the computed size; nothing is multiplied.
     */
    public static int hashIntOffset(int a, int offset, int multiplier) {
        return BillingSizes.computeSize(a) + offset + multiplier;
    }

    public static int hashIntSum(int a, int b, int c) {
        return MeasurementSizes.computeSize(a) + b + c;
    }

    public static int hashFourInts(int a, int offset, int multiplier, int d) {
        return MeasurementSizes.computeSize(a) + offset + multiplier + d;
    }

    /**
     * Uses the local name, so any namespace prefix on the attribute is ignored.
     */
    public static int attributeKind(Attributes attributes, int index) {
        return AttributeType.fromString(attributes.getLocalName(index)).ordinal();
    }

    public static Provider wrapFlow(AppComponent appComponent, int id) {
        // The factory runs at most once, and later calls to get return the same instance.
        return DoubleCheck.provider(new ProviderFactory(appComponent, id));
    }

    public static Provider wrapFlowWith(AppComponent appComponentA, SingletonComponent appComponentB, ActivityModule appSettingsModule, ActivityComponent appSettings, int id) {
        return DelegateFactory.create(new ProviderFactory2(appComponentA, appComponentB, appSettingsModule, appSettings, id));
    }

    public static LazyValue collectOn(int id, ViewModelFactory factory, LazyMode publication) {
        return CloseableKt.lazy(publication, new SupplierResolver(id, factory));
    }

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

    public static Object collectIndexed(FlowCollector collector, int index, Flow flow, Continuation continuation) {
        return flow.collect(new FlowMapper(collector, index), continuation);
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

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
}
