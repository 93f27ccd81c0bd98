package app.navigation3;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.fragments.factories.ScreenNavigator;
import app.ui.binding.ItemBinding;
import ru.bramemex.aniblast.databinding.TypeSelectionMenuBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The pending-download menu of LaunchActivity: its card (in the selection menu's binding), the
 * fragment manager and navigator that open a selection's dialog, and the cancels of one selection
 * by id and of all. R8 merged it into app.db.queries.ComponentHolder, a hub of library internals
 * whose five slots the menu's pieces (PendingSelectionsCollector, PendingDownloadClickListener,
 * SwipeDismissTouchListener) read under these names; the menu itself stood nowhere. Written from
 * LaunchActivity's call.
 */
public final class ComponentHolder {
    public final ItemBinding database;
    public final FragmentManager transportName;
    public final ScreenNavigator encoding;
    public final Function1 lock;
    public final Function0 sessionStore;

    public ComponentHolder(TypeSelectionMenuBinding menu, FragmentManager fragmentManager, ScreenNavigator router, Function1 cancel, Function0 cancelAll) {
        this.database = menu.card;
        this.transportName = fragmentManager;
        this.encoding = router;
        this.lock = cancel;
        this.sessionStore = cancelAll;
        // The card dragged sideways past a third of its width cancels all (render puts it back at translationX 0).
        menu.card.root.setOnTouchListener(new SwipeDismissTouchListener(new Ref.FloatRef(), new Ref.BooleanRef(), new Ref.BooleanRef(), this));
    }

    /** Shows the first pending selection on the card, or hides it when there is none. */
    public final void render(List selections) {
        new PendingSelectionsCollector(this, null).invoke(selections, null);
    }

    public final void onCancelAll() {
        sessionStore.invoke();
    }
}
