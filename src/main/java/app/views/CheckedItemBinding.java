/*
 * Binding with a single view: the CheckedTextView is both the root that getRoot returns and the
 * checkbox field.
 */
package app.views;

import android.view.View;
import android.widget.CheckedTextView;

import N1.a_2;

public final class CheckedItemBinding implements a_2 {

  public CheckedItemBinding(CheckedTextView checkedTextView) {
    this.checkbox = checkedTextView;
  }

  @Override
  public final View getRoot() {
    return this.checkbox;
  }

  public final CheckedTextView checkbox;
}
