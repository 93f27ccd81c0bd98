package app.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textview.MaterialTextView;

import N1.a_2;

/**
 * Same shape as SwitchRowBinding. getRoot() returns the LinearLayout root, while toggle and titleView
 * are exposed as fields.
 */
public final class ToggleRowBinding implements a_2 {

  public ToggleRowBinding(LinearLayout linearLayout, SwitchCompat switchCompat, MaterialTextView registerIcon) {
    this.root = linearLayout;
    this.toggle = switchCompat;
    this.titleView = registerIcon;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }

  public final LinearLayout root;
  public final SwitchCompat toggle;
  public final MaterialTextView titleView;
}
