package callbacks;

import databinding.CalendarGroupBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row's callback over its binding (kind 16, the home calendar's day row): told whether one of
 * the row's parts holds the focus, the row shows itself activated while one does. It stood
 * nowhere; written from its caller (app.calendar.ui.CalendarGroupItem, through
 * extensions.DisposableFactory.setupChildFocus).
 */
public final class BindingCallback implements Function1<Boolean, Unit> {
    public final int kind;
    public final Object binding;

    public BindingCallback(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public Unit invoke(Boolean hasFocus) {
        ((CalendarGroupBinding) binding).root.setActivated(hasFocus);
        return Unit.INSTANCE;
    }
}
