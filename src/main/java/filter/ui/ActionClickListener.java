/*
 * Handles a click in one of two ways, chosen by kind, and casts owner, argument and extra to the
 * types that kind needs. Kind 0 serves a filter chip: it hands the TitleFilter to the
 * FilterChipItem listener and then refreshes that item's selected count. Any other kind serves a
 * site entry in a popup: it sends OnSiteClick to the CatalogFragment view model and dismisses the
 * PopupWindow.
 */
package filter.ui;

import android.os.Parcelable;
import android.view.View;
import android.widget.PopupWindow;

import app.flows.CatalogFragment;
import app.list.event.OnSiteClick;
import app.media.Checks;

import filter.ui.bindings.FilterChipBinding;

import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleFilter;

public final class ActionClickListener implements View.OnClickListener {
  public final int kind;
  public final Object owner;
  public final Parcelable argument;
  public final Object extra;

  public ActionClickListener(int kind, Parcelable argument, Object owner, Object extra) {
    this.kind = kind;
    this.owner = owner;
    this.argument = argument;
    this.extra = extra;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    Object extra = this.extra;
    Parcelable argument = this.argument;
    Object owner = this.owner;
    switch (kind) {
      case 0:
        {
          FilterChipItem item = (FilterChipItem) owner;
          TitleFilter filter = (TitleFilter) argument;
          FilterChipBinding binding = (FilterChipBinding) extra;
          Checks.checkNotNullParameter(item, "this$0");
          Checks.checkNotNullParameter(filter, "$titleFilter");
          Checks.checkNotNullParameter(binding, "$viewBinding");
          item.listener.invoke(filter);
          // The count is reread after the listener runs, so any change the listener makes to the
          // filter's selection shows at once.
          item.updateCount(binding);
          return;
        }
      // Every kind other than 0 lands here, so such a listener must carry a CatalogFragment, a
      // Site and a PopupWindow, or the casts throw ClassCastException.
      default:
        {
          CatalogFragment fragment = (CatalogFragment) owner;
          Site site = (Site) argument;
          PopupWindow window = (PopupWindow) extra;
          CatalogFragment.Companion screenFactory = CatalogFragment.screenFactory;
          Checks.checkNotNullParameter(fragment, "this$0");
          Checks.checkNotNullParameter(site, "$site");
          Checks.checkNotNullParameter(window, "$popupWindow");
          fragment.getViewModel().onEvent(new OnSiteClick(site));
          window.dismiss();
          return;
        }
    }
  }
}
