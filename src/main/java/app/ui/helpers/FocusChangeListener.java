package app.ui.helpers;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * A {@link View.OnFocusChangeListener} with two modes.
 * <p>
 * Kind 0: {@code firstArg} is an array of views and {@code secondArg} a callback that runs
 * once focus is lost and none of the views has focus.
 * <p>
 * Any other kind: {@code firstArg} is a commit callback and {@code secondArg} an EditText;
 * on focus loss the text is parsed as an integer (or null) and passed to the callback.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {

  public final int kind;
  public final Object firstArg;
  public final Object secondArg;

  public FocusChangeListener(Object firstArg, int kind, Object secondArg) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.secondArg = secondArg;

  }

  @Override
  public void onFocusChange(
      View view,
      boolean focused
  ) {
    switch (kind) {
      case 0: {
        // If the arguments do not match the kind, these casts throw ClassCastException before
        // anything else runs.
        View[] viewsToCheck = (View[]) firstArg;
        Function0<Object> onAllFocusLost = (Function0<Object>) secondArg;

        i5.f_2.s(viewsToCheck, "$focusableViews");
        i5.f_2.s(onAllFocusLost, "$onAllFocusLost");

        // Only focus loss matters; gaining focus returns without any other effect.
        if (focused) return;
        boolean anyHasFocus = false;
        // With an empty array no view can hold focus, so every focus loss runs the callback.
        for (View candidate : viewsToCheck) {
          if (candidate.hasFocus()) {
            anyHasFocus = true;
            break;
          }
        }

        if (!anyHasFocus) {
          onAllFocusLost.invoke();
        }
        break;
      }

      default: {
        Function1<Object, Object> commit = (Function1<Object, Object>) firstArg;
        EditText editText = (EditText) secondArg;

        i5.f_2.s(commit, "$commit");
        i5.f_2.s(editText, "$editText");

        if (focused) return;
        Editable text = editText.getText();
        // A null Editable makes commit receive null without s7.m_2.z0 being called.
        // (s7.m_2.z0: Kotlin's String.toIntOrNull)
        commit.invoke(text != null ? kotlin.text.StringsKt.toIntOrNull(text.toString()) : null);
      }
    }
  }
}
