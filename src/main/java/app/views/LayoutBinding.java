package app.views;

import android.view.View;
import android.widget.LinearLayout;

import N1.a_2;

/**
 * getRoot() returns the LinearLayout, which is the only held view.
 */
public final class LayoutBinding implements a_2 {

  public LayoutBinding(LinearLayout linearLayout) {
    this.root = linearLayout;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }

  public final LinearLayout root;
}
