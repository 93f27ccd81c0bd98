package app.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textview.MaterialTextView;

import N1.a_2;

/**
 * Row binding. getRoot() hands out the LinearLayout root; the switch and title are reached only through
 * the fields.
 */
public final class SwitchRowBinding implements a_2 {

  public SwitchRowBinding(LinearLayout root, SwitchCompat switchView, MaterialTextView titleView) {
    this.root = root;
    this.switchView = switchView;
    this.titleView = titleView;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }

  public final LinearLayout root;
  public final SwitchCompat switchView;
  public final MaterialTextView titleView;
}
