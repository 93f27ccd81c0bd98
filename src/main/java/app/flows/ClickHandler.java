/*
 * One click listener type for the catalog screen's controls, where clickId picks the event sent to
 * the fragment's view model. Ids 0 and 3 both send PullToRefresh and also refresh the paging
 * adapter. 1 sends the header click, 2 the voice click, 4 the sites click and 5 the random click.
 * Any other id, such as 6, falls to the default and sends the filters click.
 */
package app.flows;

import android.view.View;
import app.list.event.FiltersClick;
import app.list.event.MainItemsHeaderClick;
import app.list.event.PullToRefresh;
import app.list.event.RandomClick;
import app.list.event.SitesClick;
import app.list.event.VoiceClick;
import kotlin.jvm.internal.Intrinsics;
import app.list.TitleListAdapter; // (app.paging.PagingController: the list's PagingDataAdapter)
import support.FragmentCompanion;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Fixed at construction and only read by onClick, so one instance always sends the same event.
     */
    public final int clickId;
    public final CatalogFragment fragment;

    public ClickHandler(CatalogFragment catalogFragment, int clickId) {
        this.clickId = clickId;
        this.fragment = catalogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Fetched once because two cases, 0 and 3, dispatch it.
        PullToRefresh event = PullToRefresh.INSTANCE;
        int clickId = this.clickId;
        CatalogFragment fragment = this.fragment;
        switch (clickId) {
            case 0: {
                FragmentCompanion companion = CatalogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().dispatch(event);
                // The adapter may not exist yet; the refresh event is still dispatched and only
                // the reload is skipped.
                TitleListAdapter pagingController = fragment.pagingController;
                if (pagingController != null) {
                    pagingController.refresh();
                }
                return;
            }
            case 1: {
                FragmentCompanion companion = CatalogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().dispatch(MainItemsHeaderClick.INSTANCE);
                return;
            }
            case 2: {
                FragmentCompanion companion = CatalogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().dispatch(VoiceClick.INSTANCE);
                return;
            }
            case 3: {
                FragmentCompanion companion = CatalogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().dispatch(event);
                TitleListAdapter pagingController2 = fragment.pagingController;
                if (pagingController2 != null) {
                    pagingController2.refresh();
                }
                return;
            }
            case 4: {
                FragmentCompanion companion = CatalogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().dispatch(SitesClick.INSTANCE);
                return;
            }
            case 5: {
                FragmentCompanion companion = CatalogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().dispatch(RandomClick.INSTANCE);
                return;
            }
            // Every id outside 0 to 5, negative ones included, ends here.
            default: {
                FragmentCompanion companion = CatalogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().dispatch(FiltersClick.INSTANCE);
                return;
            }
        }
    }
}
