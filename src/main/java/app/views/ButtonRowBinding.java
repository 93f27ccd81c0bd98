/*
 * Binding for a row layout that holds one MaterialButton. The button is not the root, so callers
 * must use the actionButton field to reach it.
 */
package app.views;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import N1.a_2;

public final class ButtonRowBinding implements a_2 {

  public ButtonRowBinding(LinearLayout root, MaterialButton actionButton) {
    this.root = root;
    this.actionButton = actionButton;
  }

  /**
   * getRoot() returns the row's LinearLayout root, not the action button.
   */
  @Override
  public final View getRoot() {
    return this.root;
  }

  public final LinearLayout root;
  public final MaterialButton actionButton;
}
