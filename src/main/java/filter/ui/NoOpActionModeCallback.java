/*
 * Action mode callback whose onCreateActionMode returns false, so no action mode starts.
 * YearRangeItem sets the shared INSTANCE as both the selection and the insertion callback on its
 * year fields, and also turns off long click there.
 */
package filter.ui;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class NoOpActionModeCallback implements ActionMode.Callback {
  public static final NoOpActionModeCallback INSTANCE = new NoOpActionModeCallback();

  @Override
  public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    return false;
  }

  @Override
  public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
    return false;
  }

  @Override
  public final void onDestroyActionMode(ActionMode mode) {}

  @Override
  public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return false;
  }

}
