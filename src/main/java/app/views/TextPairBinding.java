/*
 * Binding of two TextViews in which primary also serves as the root view. secondary is not a root
 * and can only be reached through its field.
 */
package app.views;

import android.view.View;
import android.widget.TextView;

import N1.a_2;

public final class TextPairBinding implements a_2 {

  public TextPairBinding(TextView primary, TextView secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final View getRoot() {
    return this.primary;
  }

  public final TextView primary;
  public final TextView secondary;
}
