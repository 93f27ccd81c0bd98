/*
 * Creates views on demand for a view pool by dispatching, on the kind given at construction, to
 * one of DivViewCreator's static creators or, in the default branch, to DivTabsBinder's. Kinds 0
 * to 17 each select a different DivViewCreator method and need a DivViewCreator source. Any other
 * kind needs a DivTabsBinder.
 */
package app.dorrarix;

import android.view.View;

import com.yandex.div.core.view2.DivViewCreator;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.viewpool.ViewFactory;

public final class DorraRixFactory implements ViewFactory {
    public final int kind;
    public final Object source;

    /**
     * Kind and source are not checked against each other here. A mismatched pair fails only when
     * createView casts the source and throws ClassCastException.
     */
    public DorraRixFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final View createView() {
        int i = this.kind;
        Object source1 = this.source;
        switch (i) {
            case 0:
                return DivViewCreator.j((DivViewCreator) source1);
            case 1:
                return DivViewCreator.l((DivViewCreator) source1);
            case 2:
                return DivViewCreator.c((DivViewCreator) source1);
            case 3:
                return DivViewCreator.h((DivViewCreator) source1);
            case 4:
                return DivViewCreator.n((DivViewCreator) source1);
            case 5:
                return DivViewCreator.e((DivViewCreator) source1);
            case 6:
                return DivViewCreator.m((DivViewCreator) source1);
            case 7:
                return DivViewCreator.d((DivViewCreator) source1);
            case 8:
                return DivViewCreator.o((DivViewCreator) source1);
            case 9:
                return DivViewCreator.a((DivViewCreator) source1);
            case 10:
                return DivViewCreator.q((DivViewCreator) source1);
            case 11:
                return DivViewCreator.f((DivViewCreator) source1);
            case 12:
                return DivViewCreator.p((DivViewCreator) source1);
            case 13:
                return DivViewCreator.r((DivViewCreator) source1);
            case 14:
                return DivViewCreator.k((DivViewCreator) source1);
            case 15:
                return DivViewCreator.i((DivViewCreator) source1);
            case 16:
                return DivViewCreator.b((DivViewCreator) source1);
            case 17:
                return DivViewCreator.g((DivViewCreator) source1);
            // Each kind outside 0 to 17, negative ones included, lands here and treats the source
            // as a DivTabsBinder.
            default:
                return DivTabsBinder.d((DivTabsBinder) source1);
        }
    }
}
