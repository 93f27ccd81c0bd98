/*
 * Keeps a bottom sheet that holds the services list and a search bar sized to the list's content.
 * setup gives the list the primary adapter in a linear layout and registers a layout-change
 * listener that calls slideSheet. It also creates the BottomSheetBehavior. slideSheet derives a
 * peek height from the root, search bar and list heights, clamped between a dimension resource and
 * the space below the search bar. setExpanded switches between a fixed peek and the content-driven
 * one, removing or re-adding the listener, while onDetach and release remove it.
 */
package app.ui.services;

import app.ui.helpers.AnimationCallbacks;

import app.ui.animators.AnimatorUpdateHandler;

import kotlin.LazyKt;

import kotlin.Lazy;

import adapters.PageListAdapter;

import app.list.TitleListAdapter;

import databinding.ServicesBinding;

import recycler.RecyclerViewUtils;

import viewutils.DisposableFactory;

import decorations.ListDecorations;

import app.calendar.flows.SharedStateHolder;

import media.NullChecks;



import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import ru.bramemex.aniblast.custom_view.views.SlowScrollRecyclerView;
import ru.bramemex.aniblast.domain.models.settings.AppearanceType;


import android.view.animation.AccelerateDecelerateInterpolator;

public final class ServicesSheetController implements ServicesListContract {
    public final SharedStateHolder actionProvider;
    // Layout change listener shared by the add and remove calls, created lazily.
    public final Lazy layoutChangeListener;
    public ServicesBinding binding;
    public BottomSheetBehavior sheetBehavior;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    /**
     * Starts true. setup clears it and postInitialFocus sets it again.
     */
    public boolean layoutPending = true;
    /**
     * Starts at -1 until setup or onOffsetChanged stores a value. It is the first peek height, it
     * is subtracted from the peek in setExpanded(true), and onOffsetChanged also uses it as the
     * sheet's top padding.
     */
    public int sheetOffset = -1;

    public ServicesSheetController(ServicesBinding servicesBinding, SharedStateHolder sharedStateHolder) {
        NullChecks.checkNotNullParameter(sharedStateHolder, "actionProvider");
        this.binding = servicesBinding;
        this.actionProvider = sharedStateHolder;
        // (SettingsDialogFactory kind 17: the list's layout changes slide the sheet to its content)
        this.layoutChangeListener = LazyKt.lazy(() -> (View.OnLayoutChangeListener) (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> slideSheet(false));
    }

    @Override
    public void onOffsetChanged(int offset) {
        this.sheetOffset = offset;
        BottomSheetBehavior bottomSheetBehavior = this.sheetBehavior;
        // Padding changes only while the sheet is in BottomSheetBehavior's expanded state (3). In
        // any other state, only sheetOffset is updated.
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == 3) {
            ServicesBinding servicesBinding = this.binding;
            View view = servicesBinding != null ? servicesBinding.sheet : null;
            if (view == null) {
                return;
            }
            view.setPadding(view.getPaddingLeft(), offset, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Called from the runnable that setup posts. It reads sheetOffset when the runnable runs, not
     * when it was posted.
     */
    public static final void applyPeekHeight(BottomSheetBehavior bottomSheetBehavior, ServicesSheetController servicesSheetController) {
        bottomSheetBehavior.setPeekHeight(servicesSheetController.sheetOffset);
    }

    @Override
    public void setup(int spanCount, PageListAdapter primaryAdapter, PageListAdapter secondaryAdapter, TitleListAdapter extraAdapter, AppearanceType titleAppearanceType) {
        View view;
        NullChecks.checkNotNullParameter(titleAppearanceType, "titleAppearanceType");
        // The spanCount argument is kept as the sheet offset, and the runnable posted below
        // applies it as the first peek height.
        this.sheetOffset = spanCount;
        ServicesBinding servicesBinding = this.binding;
        SlowScrollRecyclerView slowScrollRecyclerView = servicesBinding != null ? servicesBinding.servicesList : null;
        if (slowScrollRecyclerView != null) {
            slowScrollRecyclerView.setAdapter(primaryAdapter);
            slowScrollRecyclerView.getContext();
            slowScrollRecyclerView.setLayoutManager(new LinearLayoutManager(slowScrollRecyclerView.getContext()));
            slowScrollRecyclerView.setItemAnimator(null);
            RecyclerViewUtils.configureRecycler(slowScrollRecyclerView);
            slowScrollRecyclerView.removeItemDecoration(ListDecorations.DEFAULT);
            slowScrollRecyclerView.addItemDecoration(ListDecorations.DEFAULT);
        }
        ServicesBinding servicesBinding2 = this.binding;
        SlowScrollRecyclerView slowScrollRecyclerView2 = servicesBinding2 != null ? servicesBinding2.servicesList : null;
        if (slowScrollRecyclerView2 != null) {
            slowScrollRecyclerView2.addOnLayoutChangeListener((View.OnLayoutChangeListener) this.layoutChangeListener.getValue());
        }
        ServicesBinding servicesBinding3 = this.binding;
        SlowScrollRecyclerView slowScrollRecyclerView3 = servicesBinding3 != null ? servicesBinding3.servicesList : null;
        if (slowScrollRecyclerView3 != null) {
            // (TouchHandler kind 6: the list keeps its drags from the sheet)
            slowScrollRecyclerView3.setOnTouchListener((v, event) -> {
                // Asking the parent not to intercept lets drags scroll the list instead of moving
                // the sheet. Returning false leaves the event to the list's normal handling.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });
        }
        this.layoutPending = false;
        ServicesBinding servicesBinding4 = this.binding;
        if (servicesBinding4 == null) {
            return;
        }
        LinearLayout linearLayout = servicesBinding4.sheet;
        if (linearLayout == null) {
            return;
        }
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(linearLayout);
        this.sheetBehavior = bottomSheetBehavior;
        // The sheet can never reach the hidden state.
        bottomSheetBehavior.setHideable(false);
        ServicesBinding servicesBinding5 = this.binding;
        if (servicesBinding5 != null && (view = servicesBinding5.root) != null) {
            // The peek is applied only once the root view handles its queue, so an onOffsetChanged
            // call that arrives first decides the value.
            view.post(new Runnable() {
                @Override
                public final void run() {
                    ServicesSheetController.applyPeekHeight(bottomSheetBehavior, ServicesSheetController.this);
                }
            });
        }
        AnimationCallbacks animationCallbacks = new AnimationCallbacks(new TitleViewListener(this, 0), new TitleViewListener(this, 1));
        // (BottomSheetBehavior's callbacks list is its own: addBottomSheetCallback does the check below)
        // Each setup builds a new callbacks object. The contains check skips it only when an equal
        // one is already registered.
        bottomSheetBehavior.addBottomSheetCallback(animationCallbacks);
    }

    @Override
    public void postInitialFocus() {
        // Unlike the list variant, this only marks the layout as pending and takes focus away from
        // the focus view.
        this.layoutPending = true;
        ServicesBinding servicesBinding = this.binding;
        View view = servicesBinding != null ? servicesBinding.focusView : null;
        if (view == null) {
            return;
        }
        view.clearFocus();
    }

    @Override
    public void onDetach() {
        SlowScrollRecyclerView slowScrollRecyclerView;
        ServicesBinding servicesBinding = this.binding;
        if (servicesBinding == null || (slowScrollRecyclerView = servicesBinding.servicesList) == null) {
            return;
        }
        // The binding is kept, so a later setup or setExpanded(false) can add the listener back.
        slowScrollRecyclerView.removeOnLayoutChangeListener((View.OnLayoutChangeListener) this.layoutChangeListener.getValue());
    }

    @Override
    public void setSheetState(int state) {
        BottomSheetBehavior bottomSheetBehavior = this.sheetBehavior;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(state);
        }
    }

    @Override
    public void release() {
        SlowScrollRecyclerView slowScrollRecyclerView;
        ServicesBinding servicesBinding = this.binding;
        if (servicesBinding != null && (slowScrollRecyclerView = servicesBinding.servicesList) != null) {
            slowScrollRecyclerView.removeOnLayoutChangeListener((View.OnLayoutChangeListener) this.layoutChangeListener.getValue());
        }
        // After this, calls only update sheetOffset or layoutPending. All view work is skipped
        // because binding and sheetBehavior are null.
        this.binding = null;
        this.sheetBehavior = null;
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        View view;
        SlowScrollRecyclerView slowScrollRecyclerView;
        // In expanded mode the peek stops following the list: the listener is removed and the peek
        // is fixed to root height minus search bar height minus sheetOffset.
        if (isExpanded) {
            ServicesBinding servicesBinding = this.binding;
            if (servicesBinding != null && (slowScrollRecyclerView = servicesBinding.servicesList) != null) {
                slowScrollRecyclerView.removeOnLayoutChangeListener((View.OnLayoutChangeListener) this.layoutChangeListener.getValue());
            }
            BottomSheetBehavior bottomSheetBehavior = this.sheetBehavior;
            if (bottomSheetBehavior == null) {
                return;
            }
            ServicesBinding servicesBinding2 = this.binding;
            int rootHeight = (servicesBinding2 == null || (view = servicesBinding2.root) == null) ? 0 : DisposableFactory.heightOf(view);
            ServicesBinding servicesBinding3 = this.binding;
            // Example: a root of 1000 px, a search bar of 120 px and a sheetOffset of 80 give a
            // peek of 1000 - 120 - 80 = 800. A missing root counts as height 0.
            bottomSheetBehavior.setPeekHeight((rootHeight - ((servicesBinding3 != null && servicesBinding3.searchLayout != null) ? DisposableFactory.heightOf(servicesBinding3.searchLayout) : 0)) - this.sheetOffset);
            return;
        }
        // The peek is first matched to the content, then the listener is added again so later list
        // layouts keep it matched.
        slideSheet(false);
        ServicesBinding servicesBinding4 = this.binding;
        if (servicesBinding4 == null) {
            return;
        }
        SlowScrollRecyclerView slowScrollRecyclerView2 = servicesBinding4.servicesList;
        if (slowScrollRecyclerView2 != null) {
            slowScrollRecyclerView2.addOnLayoutChangeListener((View.OnLayoutChangeListener) this.layoutChangeListener.getValue());
        }
    }

    /**
     * With force set, the peek animates from its current value to the new one over 300 ms.
     * Otherwise it is set at once. Returns early before setup has created the behavior, and after
     * release.
     */
    public final void slideSheet(boolean force) {
        ServicesBinding servicesBinding = this.binding;
        if (servicesBinding == null) {
            return;
        }
        BottomSheetBehavior bottomSheetBehavior = this.sheetBehavior;
        if (bottomSheetBehavior == null) {
            return;
        }
        SlowScrollRecyclerView slowScrollRecyclerView = servicesBinding.servicesList;
        NullChecks.checkNotNullExpressionValue(slowScrollRecyclerView, "rvServices");
        int listHeight = DisposableFactory.heightOf(slowScrollRecyclerView);
        LinearLayout linearLayout = servicesBinding.searchLayout;
        NullChecks.checkNotNullExpressionValue(linearLayout, "llSearch");
        // contentHeight is the list plus the search bar. Below, the search bar is subtracted a
        // second time and the list's bottom padding is added back.
        int contentHeight = listHeight + DisposableFactory.heightOf(linearLayout);
        int paddingBottom = slowScrollRecyclerView.getPaddingBottom();
        View view = servicesBinding.root;
        NullChecks.checkNotNullExpressionValue(view, "getRoot(...)");
        int rootHeight = DisposableFactory.heightOf(view);
        ServicesBinding servicesBinding2 = this.binding;
        // Example: root 1000, search bar 100, list 500, bottom padding 40 give contentHeight 600,
        // so targetPeek = 1000 - (100 + 560) = 340.
        int targetPeek = rootHeight - (((servicesBinding2 != null && servicesBinding2.searchLayout != null) ? DisposableFactory.heightOf(servicesBinding2.searchLayout) : 0) + (contentHeight - paddingBottom));
        ServicesBinding servicesBinding3 = this.binding;
        int minPeek = (servicesBinding3 != null && servicesBinding3.root != null) ? DisposableFactory.dimenOf(2131166318, servicesBinding3.root) : 0;
        // The target is clamped below by a dimension resource and above by root height minus
        // search bar height. With the example's maximum of 900, the value 340 stays, while a list
        // taller than the space pushes the target down to the minimum.
        if (targetPeek < minPeek) {
            targetPeek = minPeek;
        }
        int rootHeightAgain = DisposableFactory.heightOf(view);
        ServicesBinding servicesBinding4 = this.binding;
        int maxPeek = rootHeightAgain - ((servicesBinding4 != null && servicesBinding4.searchLayout != null) ? DisposableFactory.heightOf(servicesBinding4.searchLayout) : 0);
        if (targetPeek > maxPeek) {
            targetPeek = maxPeek;
        }
        Integer currentPeek = Integer.valueOf(bottomSheetBehavior.getPeekHeight());
        ServicesBinding servicesBinding5 = this.binding;
        // A current peek below the minimum, for example a negative one, is not used as the start
        // value. The animation then begins at the target itself.
        if (currentPeek.intValue() < ((servicesBinding5 != null && servicesBinding5.root != null) ? DisposableFactory.dimenOf(2131166318, servicesBinding5.root) : 0)) {
            currentPeek = null;
        }
        int startPeek = currentPeek != null ? currentPeek.intValue() : targetPeek;
        if (force) {
            ValueAnimator animator = ValueAnimator.ofInt(startPeek, targetPeek);
            animator.setInterpolator(this.interpolator);
            animator.setDuration(300L);
            // When the animation ends, the peek is set to targetPeek once more, so the sheet
            // settles exactly there whatever value the last update applied.
            animator.addListener(new SettleAfterAnimationListener(bottomSheetBehavior, targetPeek));
            animator.addUpdateListener(new AnimatorUpdateHandler(5, bottomSheetBehavior));
            animator.start();
            return;
        }
        bottomSheetBehavior.setPeekHeight(targetPeek);
    }
}
