/*
 * Binding of a LinearLayout that holds a title and a subtitle MaterialTextView. bind looks up the
 * two children by resource id, in order, and throws when either one is missing.
 */
package app.views;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

import N1.a_2;

public final class TwoTextBinding implements a_2 {

  public TwoTextBinding(LinearLayout linearLayout, MaterialTextView launchMyPhoneSubCard, MaterialTextView btnMyPhonePrimary) {
    this.root = linearLayout;
    this.titleView = launchMyPhoneSubCard;
    this.subtitleView = btnMyPhonePrimary;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }

  public static TwoTextBinding bind(View view) {
    // id is set before each lookup, so on failure it holds the id that was not found. For example,
    // if the first view is found and the second is not, the error names the second id.
    int id = 2131362960;
    MaterialTextView text1 = (MaterialTextView) A1.e_2.k(2131362960, view);
    if (text1 != null) {
      id = 2131362966;
      MaterialTextView text2 = (MaterialTextView) A1.e_2.k(2131362966, view);
      if (text2 != null) {
        // The view passed in is cast to LinearLayout, so bind must get the row's root view; any
        // other view type throws ClassCastException.
        return new TwoTextBinding((LinearLayout) view, text1, text2);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final LinearLayout root;
  public final MaterialTextView titleView;
  public final MaterialTextView subtitleView;
}
