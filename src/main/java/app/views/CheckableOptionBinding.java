package app.views;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import N1.a_2;

/**
 * Option row binding. getRoot() returns the LinearLayout root; the checked view and the three text views
 * are reached through the fields.
 */
public final class CheckableOptionBinding implements a_2 {

  public CheckableOptionBinding(LinearLayout linearLayout, CheckedTextView fullscreenVideoViewContainer, TextView gestureHintText, TextView gestureHintTextSecondary, TextView gestureIcon) {
    this.root = linearLayout;
    this.checkbox = fullscreenVideoViewContainer;
    this.primaryText = gestureHintText;
    this.secondaryText = gestureHintTextSecondary;
    this.extraText = gestureIcon;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }

  public final LinearLayout root;
  public final CheckedTextView checkbox;
  public final TextView primaryText;
  public final TextView secondaryText;
  public final TextView extraText;
}
