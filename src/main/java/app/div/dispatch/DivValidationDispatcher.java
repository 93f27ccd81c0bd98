/*
 * One object type stands in for many small callbacks, and the int kind, fixed at construction,
 * picks the branch each interface method takes. Most value checks accept a non-negative Long, most
 * list checks require a non-empty list, and a few kinds hand off to parser helpers. The height
 * calculator ignores kind. Inputs are cast without checks, so a kind given the wrong type throws
 * ClassCastException.
 */
package app.div.dispatch;

import divmodel.DefaultExpressions;
import divmodel.DefaultValues;
import divmodel.ExpressionConstants;
import divmodel.FallbackExpressions;
import divmodel.TypeHelpers;

import android.view.ViewGroup;

import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.AssertionErrorHandler;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ParsingValidatorsKt;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div.json.TemplateParsingEnvironment;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;

import java.util.List;

import callback.Callback;

import pages.PageEvent;
import pages.PageItem;

import tasks.ListsManageViewModel;

public final class DivValidationDispatcher implements HeightCalculatorFactory, TemplateParsingEnvironment.TemplateFactory, Cancelable, HistogramFilter, AssertionErrorHandler, ValueValidator, ListValidator, DatabaseOpenHelperProvider, Callback {

    /**
     * Selects the branch in a, invoke and both isValid methods, so it must suit whichever
     * interface the instance is handed to: for example, kind 12 checks Longs while kind 9 checks
     * lists.
     */
    public final int kind;

    public DivValidationDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Kind 3 goes to HistogramFilter.Companion.a and every other kind goes to Companion.b.
     */
    public boolean a(String str) {
        switch (this.kind) {
            case 3:
                return HistogramFilter.Companion.a(str);
            default:
                return HistogramFilter.Companion.b(str);
        }
    }

    @Override
    public ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup viewGroup, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn, HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
        // Does the same for every kind: it builds a new MaxCardHeightCalculator on each call from
        // the given tab callbacks.
        return new MaxCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so a non-PageEvent argument throws ClassCastException.
        // Both branches then only call getClass, which throws NullPointerException for null.
        PageEvent event = (PageEvent) obj;
        switch (i) {
            case 0:
                event.getClass();
                return;
            default:
                event.getClass();
                return;
        }
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        int i = this.kind;
        boolean valid = false;
        switch (i) {
            // Kinds 6, 7, 8 and 10 delegate to parser helpers, and 6, 8 and 10 cast their input to
            // String first.
            case 6:
                return JsonFieldParser.a((String) obj);
            case 7:
                return JsonParsers.d(obj);
            case 8:
                return JsonParsers.a((String) obj);
            case 10:
                return JsonTopologicalSorting.a((String) obj);
            case 12: {
                // Kinds 12 to 17, 19, 20 and 23 to 26 all accept a Long that is zero or more: 0
                // passes and -1 fails.
                long value = ((Long) obj).longValue();
                Expression expression = DefaultValues.defaultValue;
                if (value >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 13: {
                long value = ((Long) obj).longValue();
                Expression expression = DefaultValues.defaultValue;
                if (value >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 14: {
                long value = ((Long) obj).longValue();
                Expression expression = DefaultValues.defaultValue;
                if (value >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 15: {
                long value = ((Long) obj).longValue();
                Expression expression = DefaultValues.defaultValue;
                if (value >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 16: {
                long value = ((Long) obj).longValue();
                TypeHelper typeHelper = TypeHelpers.typeHelper;
                if (value >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 17: {
                long value = ((Long) obj).longValue();
                TypeHelper typeHelper = TypeHelpers.typeHelper;
                if (value >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 18:
                // Accepts a non-empty string whose first and last characters are not '/'. For
                // example, "a/b" and a lone "a" pass, while "/a", "a/" and "" fail.
                return ParsingValidatorsKt.doesMatch((String) obj, "^(?!/)(.+)(?<!/)$");
            case 19: {
                long value = ((Long) obj).longValue();
                Expression expression = DefaultExpressions.defaultValue;
                if (value >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 20: {
                long value = ((Long) obj).longValue();
                Expression expression = DefaultExpressions.defaultValue;
                if (value >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 22:
                // Requires a strictly positive value, so 0.0 is rejected, unlike 0 in the Long
                // checks.
                return ((Double) obj).doubleValue() > 0.0d;
            case 23:
                return ((Long) obj).longValue() >= 0;
            case 24: {
                long value = ((Long) obj).longValue();
                Expression expression = ExpressionConstants.defaultValue;
                if (value >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 25: {
                long value = ((Long) obj).longValue();
                Expression expression = FallbackExpressions.defaultValue;
                if (value >= 0) {
                    valid = true;
                }
                return valid;
            }
            case 26: {
                long value = ((Long) obj).longValue();
                Expression expression = FallbackExpressions.defaultValue;
                if (value >= 0) {
                    valid = true;
                }
                return valid;
            }
            default:
                // Unlisted kinds, including the list kinds 9, 21 and 27, fall back to the
                // non-negative Long check.
                return ((Long) obj).longValue() >= 0;
        }
    }

    /**
     * Only kind is kept; the page item and view model are not stored.
     */
    public DivValidationDispatcher(PageItem pageItem, ListsManageViewModel listsManageViewModel, int i) {
        this.kind = i;
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public boolean isValid(List list) {
        int i = this.kind;
        boolean valid = false;
        switch (i) {
            case 9:
                // Kind 9 delegates. Kinds 21, 27 and all others accept only lists with at least
                // one element, so an empty list fails and a null list throws NullPointerException
                // from size().
                return JsonParsers.c(list);
            case 21:
                return list.size() >= 1;
            case 27:
                return list.size() >= 1;
            default:
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
        }
    }
}
