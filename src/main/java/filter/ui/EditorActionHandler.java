/*
 * Handles a text field's editor action in one of two ways, chosen by kind. Kind 0 takes an
 * EditText and, on action id 6, calls DisposableFactory.hideKeyboard on it and clears its focus.
 * Any other kind takes a CatalogFragment and, on action id 6, sends KeyboardDoneClick to its view
 * model. Both return true only for action id 6, so other actions keep their default handling.
 */
package filter.ui;

import app.flows.CatalogFragment;
import app.list.event.KeyboardDoneClick;
import app.media.Checks;

import app.util.DisposableFactory;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
  public final int kind;
  public final Object target;

  public EditorActionHandler(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        {
          View editText = (EditText) target;
          Checks.checkNotNullParameter(editText, "$editText");
          if (actionId == 6) {
            DisposableFactory.hideKeyboard(editText);
            editText.clearFocus();
            return true;
          }
          return false;
        }
      default:
        {
          CatalogFragment fragment = (CatalogFragment) target;
          CatalogFragment.Companion screenFactory = CatalogFragment.screenFactory;
          Checks.checkNotNullParameter(fragment, "this$0");
          if (actionId == 6) {
            fragment.getViewModel().onEvent(KeyboardDoneClick.INSTANCE);
            return true;
          }
          return false;
        }
    }
  }
}
