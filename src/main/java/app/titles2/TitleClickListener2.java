/*
 * Turns a click into a TitleClick action that carries one of a title's names and sends it through
 * the callback. The kind given at construction picks the name: kinds 0 and 2 send the main title,
 * while kind 1 and every other value send the alternative title.
 */
package app.titles2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.action.TitleClick;
import callbacks.ActionCallback;

import ru.bramemex.aniblast.domain.models.Names;

public final class TitleClickListener2 implements View.OnClickListener {
    // Selects which title onClick hands to the callback
    public final int kind;
    public final ActionCallback onAction;
    public final Names names;

    public TitleClickListener2(ActionCallback onAction, Names names, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.names = names;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped, and
     * overloading by parameter type lets callers pass names first.
     */
    public TitleClickListener2(Names names, ActionCallback onAction, int kind) {
        this.kind = kind;
        this.names = names;
        this.onAction = onAction;
    }

    @Override
    public final void onClick(View view) {
        // Both the callback and names are checked for null only when a click arrives, not in the
        // constructors.
        int i = kind;
        ActionCallback onAction = this.onAction;
        Names names = this.names;
        switch (i) {
            case 0:

                Intrinsics.checkNotNullParameter(onAction, "$onAction");
                Intrinsics.checkNotNullParameter(names, "$names");
                onAction.invoke(new TitleClick(names.getTitle()));
                return;
            case 1:

                Intrinsics.checkNotNullParameter(names, "$names");
                Intrinsics.checkNotNullParameter(onAction, "$onAction");
                // For kind 1 and the default case, a null alternative title makes the click do
                // nothing, with no fallback to the main title.
                String alternativeTitle = names.getAlternativeTitle();
                if (alternativeTitle != null) {
                    onAction.invoke(new TitleClick(alternativeTitle));
                    return;
                }
                return;
            case 2:

                Intrinsics.checkNotNullParameter(onAction, "$onAction");
                Intrinsics.checkNotNullParameter(names, "$names");
                onAction.invoke(new TitleClick(names.getTitle()));
                return;
            default:

                Intrinsics.checkNotNullParameter(names, "$names");
                Intrinsics.checkNotNullParameter(onAction, "$onAction");
                String alternativeTitle2 = names.getAlternativeTitle();
                if (alternativeTitle2 != null) {
                    onAction.invoke(new TitleClick(alternativeTitle2));
                    return;
                }
                return;
        }
    }
}
